package channels

import dd.h_2
import dd.r_2

public interface Sendable<in E> {

    public val offerResult: Any
    public fun completeResumeSend(element: E)
    /**
     * A null result means the resume did not happen and the caller moves on.
     */
    public fun tryResumeSend(element: E, idempotent: h_2.b_2?): r_2?
}
