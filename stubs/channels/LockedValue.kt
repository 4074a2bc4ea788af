// Stands for the lock/value pair of kotlinx.coroutines' ConflatedChannel: the object is the lock, a the buffered
// value, EMPTY at first. The int argument is unused.
package a4

class l0_2<T>(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    @Suppress("UNCHECKED_CAST")
    @JvmField var a: T = channels.EMPTY as T
}
