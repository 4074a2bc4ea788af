/*
 * Orders Comparable values from largest to smallest by swapping the arguments to compareTo. Its
 * reversed() returns the shared ascending instance.
 */
package app.sort

class DescendingComparator private constructor() :
    Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return AscendingComparator.ASCENDING
    }

    companion object {
        val DESCENDING = DescendingComparator()
    }
}
