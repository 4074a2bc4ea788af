package channels

import dd.h_2

public abstract class Send<in E> : h_2(), Sendable<E> {
    /**
     * A sender's offer result is always OFFER_SUCCESS.
     */
    override val offerResult: Any get() = OFFER_SUCCESS
    abstract fun resumeReceiveClosed(closed: ClosedElement<*>)
}
