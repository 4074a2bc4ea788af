package channels

import dd.h_2
import dd.r_2

public abstract class ChannelNode : h_2() {
    abstract fun getResumeValue(): Any
    /**
     * Receive-side counterpart of tryResumeSend, with the same nullable result.
     */
    abstract fun tryResumeReceive(idempotent: h_2.b_2?): r_2?
    abstract fun completeResumeReceive()
}
