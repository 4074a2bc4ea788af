/*
 * Falls back to points, highest first, when the delegate reports a tie. The elements must be
 * Standings, or the cast throws.
 */
package app.standings

import com.sysavel.tr.domain.models.country.Standing
import java.util.Comparator

class PointsTieBreaker<T>(val delegate: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val comparison: Int = delegate.compare(o1, o2)
        return if (comparison == 0) (o2 as Standing).points.compareTo((o1 as Standing).points) else comparison
    }
}
