package channels

import dd.h_2
import dd.r_2

/**
 * Represents a closed channel.
 */
public class ClosedElement<in E> : ChannelNode(), Sendable<E> {

    /**
     * Receiving from a closed channel reports a NoSuchElementException subtype.
     */
    fun createClosedException(): Throwable = ClosedReceiveException("Channel was closed")
    /**
     * Resume and offer results are this element itself, letting callers recognise closure by its
     * type.
     */
    override fun getResumeValue(): Any = this
    override fun tryResumeReceive(idempotent: h_2.b_2?): r_2 = yc.i_2.a
    override val offerResult: Any get() = this

    override fun tryResumeSend(element: E, idempotent: h_2.b_2?): r_2 = yc.i_2.a

    override fun completeResumeSend(element: E) {}

    override fun completeResumeReceive() {}

    override fun toString(): String = "Closed@${Integer.toHexString(System.identityHashCode(this))}[null]"

}
