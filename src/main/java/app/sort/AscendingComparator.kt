/*
 * Orders Comparable values by their own compareTo. Its only instance is shared, and reversed()
 * returns the descending instance rather than wrapping this comparator.
 */
package app.sort

class AscendingComparator private constructor() :
    Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return DescendingComparator.DESCENDING
    }

    companion object {
        val ASCENDING = AscendingComparator()
    }
}
