/*
 * Sendable list node whose offer result is fixed at OFFER_SUCCESS.
 */
package channels

public abstract class Send<in E> : LockFreeLinkedListNode(), Sendable<E> {
    override val offerResult: Any get() = OFFER_SUCCESS
    abstract fun resumeReceiveClosed(closed: ClosedElement<*>)
}
