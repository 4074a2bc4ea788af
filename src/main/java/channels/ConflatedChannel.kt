package channels

/**
 * Channel that keeps at most one buffered element; a newly sent element replaces the buffered one.
 */
internal open class ConflatedChannel<E : Any>(
    onUndeliveredElement: ((E) -> Unit)?,
) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * Holds the single buffered element or EMPTY; this object is also the lock for every buffer
     * access.
     */
    private val state = LockedValue<Any?>(1)

    override val bufferDebugString: String get() = "(value=${state.value})"

    /**
     * Receivers are enqueued under the same lock used by sends and polls.
     */
    override fun enqueueReceive(receive: Send<E>): Boolean = synchronized(state) { super.enqueueReceive(receive) }

    final override val isBufferEmpty: Boolean get() = state.value === EMPTY
    /**
     * Never full: a send overwrites the buffered element instead of suspending.
     */
    final override val isBufferFull: Boolean get() = false

    @Suppress("UNCHECKED_CAST")
    override fun sendInternal(element: E): Any {
        val receive = synchronized(state) {
            closedElement()?.let { return it } // already closed for sending
            // Direct hand-off to a waiting receiver is tried only while nothing is buffered.
            if (state.value === EMPTY) {
                // check if there is a waiting receiver and if hand-off is possible, then send directly there
                while (true) {
                    val candidate = receiveInternal() ?: break
                    if (candidate is ClosedElement<*>) return candidate
                    // A candidate whose resume returns null is skipped and the next one is tried.
                    if (candidate.tryResumeSend(element, null) != null) return@synchronized candidate
                }
            }
            var undeliveredElementException: Throwable? = null // resource cleanup exception, if any
            val previous = state.value
            if (previous !== EMPTY) {
                // The overwritten element is reported as undelivered; the new element is stored
                // before any cleanup exception is rethrown.
                onUndeliveredElement?.let { undeliveredElementException = callUndeliveredElementCatchingException(it, previous as E, null) }
            }
            state.value = element
            undeliveredElementException?.let { throw it }
            return OFFER_SUCCESS
        }
        // the hand-off to the receiver completes outside the lock
        receive.completeResumeSend(element)
        return receive.offerResult
    }

    override fun pollInternal(): Any? {
        synchronized(state) {
            val previous = state.value
            // Polling empties the buffer; with nothing buffered, a closed channel returns its
            // closed element, otherwise POLL_FAILED.
            if (previous !== EMPTY) {
                state.value = EMPTY
                return previous
            }
            return closedElement() ?: POLL_FAILED
        }
    }
}
