/*
 * Sorts league pages by the lowercased name of the matching league in the given list.
 */
package app.sort

import com.sysavel.tr.domain.models.LeaguePage
import com.sysavel.tr.domain.models.country.League
import java.util.Comparator

class LeaguePageNameComparator(
    private val leagues: List<League>
) : Comparator<LeaguePage> {
    override fun compare(o1: LeaguePage, o2: LeaguePage): Int {
        val name1 = leagues.find { it.id == o1.leagueID }
            ?.name?.lowercase()
        val name2 = leagues.find { it.id == o2.leagueID }
            ?.name?.lowercase()
        // A page with no matching league gets a null name, which compareValues sorts before any
        // name.
        return compareValues(name1, name2)
    }
}
