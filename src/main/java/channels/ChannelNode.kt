/*
 * Linked-list node that a receive resumes through: try first, then complete.
 */
package channels

public abstract class ChannelNode : LockFreeLinkedListNode() {
    abstract fun getResumeValue(): Any
    abstract fun tryResumeReceive(idempotent: LockFreeLinkedListNode.PrepareOp?): Symbol?
    abstract fun completeResumeReceive()
}
