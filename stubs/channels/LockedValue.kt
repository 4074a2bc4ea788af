// Stands for the lock/value pair of kotlinx.coroutines' ConflatedChannel: the object is the lock, value holds the
// buffered element, EMPTY at first. The int argument is unused.
package channels

class LockedValue<T>(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    @Suppress("UNCHECKED_CAST")
    @JvmField var value: T = EMPTY as T
}
