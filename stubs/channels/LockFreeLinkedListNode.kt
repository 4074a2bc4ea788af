// Stands for kotlinx.coroutines' LockFreeLinkedListNode (internal API) and its PrepareOp (gone in 1.7): plain, the channel nodes only extend it.
package channels

open class LockFreeLinkedListNode {
    class PrepareOp
}
