// Stands for kotlinx.coroutines 1.6's internal AbstractChannel (gone in 1.7): a plain queue of waiting receivers and
// a closed marker around the subclass's buffer, with offer/poll/close as the public entry points.
package channels

@JvmField val EMPTY = Symbol("EMPTY")
@JvmField val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")
@JvmField val POLL_FAILED = Symbol("POLL_FAILED")

abstract class AbstractChannel<E>(@JvmField protected val onUndeliveredElement: ((E) -> Unit)?) {
    private val receivers = ArrayDeque<Send<E>>()
    private var closed: ClosedElement<*>? = null

    protected open val bufferDebugString: String get() = ""
    protected abstract val isBufferEmpty: Boolean
    protected abstract val isBufferFull: Boolean

    protected open fun enqueueReceive(receive: Send<E>): Boolean = receivers.add(receive)
    protected fun closedElement(): ClosedElement<*>? = closed
    @Suppress("UNCHECKED_CAST")
    protected fun receiveInternal(): Sendable<E>? = closed as Sendable<E>? ?: receivers.removeFirstOrNull()
    protected abstract fun sendInternal(element: E): Any
    protected abstract fun pollInternal(): Any?

    fun offer(element: E): Boolean = sendInternal(element) === OFFER_SUCCESS
    @Suppress("UNCHECKED_CAST")
    fun poll(): E? = pollInternal().takeUnless { it === POLL_FAILED || it is ClosedElement<*> } as E?
    fun close() { closed = ClosedElement<Any?>() }
}
