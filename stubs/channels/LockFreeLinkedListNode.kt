// Stands for kotlinx.coroutines' LockFreeLinkedListNode (internal API) and its PrepareOp: plain, the channel nodes only extend it.
package dd

open class h_2 {
    class b_2
}
