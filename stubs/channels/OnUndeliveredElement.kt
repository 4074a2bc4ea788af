// Stands for kotlinx.coroutines' internal callUndeliveredElementCatchingException.
package channels

/** Calls the handler on the element; a failure comes back as an exception instead of being thrown. */
fun <E> callUndeliveredElementCatchingException(handler: (E) -> Unit, element: E, previous: Throwable?): Throwable? {
    try {
        handler(element)
    } catch (ex: Throwable) {
        // kotlinx wraps this in UndeliveredElementException, not RuntimeException.
        if (previous == null) return RuntimeException("Exception in undelivered element handler for $element", ex)
        previous.addSuppressed(ex)
    }
    return previous
}
