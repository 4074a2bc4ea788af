/*
 * Orders Standings by ascending rank, so rank 1 sorts before rank 2.
 */
package app.standings

import com.sysavel.tr.domain.models.country.Standing
import java.util.Comparator

class RankComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return (o1 as Standing).rank.compareTo((o2 as Standing).rank)
    }
}
