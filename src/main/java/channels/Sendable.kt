/*
 * ConflatedChannel calls tryResumeSend, then completeResumeSend, then reads offerResult.
 */
package channels

public interface Sendable<in E> {

    public val offerResult: Any
    public fun completeResumeSend(element: E)
    public fun tryResumeSend(element: E, idempotent: LockFreeLinkedListNode.PrepareOp?): Symbol?
}
