/*
 * Gives DiffUtil the adapter's current standings as the old list and newStandings as the new one.
 * Rows count as the same item when their team names match, and as unchanged only when the two
 * Standing values are equal.
 */
package app.standings

import androidx.recyclerview.widget.DiffUtil
import com.sysavel.tr.domain.models.country.Standing

/**
 * Old-list reads are live, so compute the diff before overwriting adapter.standings.
 */
class StandingsDiffCallback(val adapter: StandingsAdapter, val newStandings: List<Standing>) :
    DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldStanding = adapter.standings[oldItemPosition]
        val newStanding = newStandings[newItemPosition]
        return oldStanding.teamName == newStanding.teamName
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.standings[oldItemPosition] == newStandings[newItemPosition]
    }

    override fun getNewListSize(): Int {
        return newStandings.size
    }

    override fun getOldListSize(): Int {
        return adapter.standings.size
    }
}
