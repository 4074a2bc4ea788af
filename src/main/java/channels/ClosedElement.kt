/*
 * Node for a closed channel that answers every send or receive attempt at once. Both try methods
 * return RESUME_TOKEN and both completion steps do nothing.
 */
package channels

/**
 * Represents a closed channel.
 */
public class ClosedElement<in E> : ChannelNode(), Sendable<E> {

    /**
     * Builds a new exception with a fixed message on each call.
     */
    fun createClosedException(): Throwable = ClosedReceiveException("Channel was closed")
    /**
     * Returns itself as resume value and offer result, so callers can detect closure by type.
     */
    override fun getResumeValue(): Any = this
    override fun tryResumeReceive(idempotent: LockFreeLinkedListNode.PrepareOp?): Symbol = RESUME_TOKEN
    override val offerResult: Any get() = this

    override fun tryResumeSend(element: E, idempotent: LockFreeLinkedListNode.PrepareOp?): Symbol = RESUME_TOKEN

    override fun completeResumeSend(element: E) {}

    override fun completeResumeReceive() {}

    override fun toString(): String = "Closed@${Integer.toHexString(System.identityHashCode(this))}[null]"

}
