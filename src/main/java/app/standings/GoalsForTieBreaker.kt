/*
 * Wraps a comparator and breaks its ties by total goals for, in descending order, so 40 scored
 * sorts before 31.
 */
package app.standings

import com.sysavel.tr.domain.models.country.Standing
import java.util.Comparator

class GoalsForTieBreaker<T>(val delegate: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val comparison: Int = delegate.compare(o1, o2)
        return if (comparison == 0) (o2 as Standing).total.goalsFor.compareTo(
            (o1 as Standing).total.goalsFor
        ) else comparison
    }
}
