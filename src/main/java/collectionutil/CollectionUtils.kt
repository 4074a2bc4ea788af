/*
 * Small helpers for sizing maps, shrinking lists and adding optional elements.
 */
package collectionutil

fun <T: Any> MutableCollection<T>.addIfNotNull(element: T?){
    if (element != null) add(element)
}

fun expandedCapacity(size: Int): Int {
    return if (size < 3){
        3
    }else{
        // Adds a third of the size as headroom: 9 gives 9 / 3 + 9 + 1 = 13.
        size / 3 + size + 1
    }
}

fun <T> ArrayList<T>.compactList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> listOf(first())
        else -> {
            trimToSize()
            this
        }
    }
}

fun <K, V> createHashMap(size: Int): HashMap<K, V> {
    return HashMap(expandedCapacity(size))
}
