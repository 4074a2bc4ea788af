/*
 * Shows Standing rows in a RecyclerView, each inflated from standing_row and bound through
 * StandingRowBinding. onCreateViewHolder always builds a StandingViewHolder. onBindViewHolder
 * casts it back and fills in the team name, logo, rank and points, plus the home, away and total
 * match statistics. The adapter takes its data from the public standings list, which
 * StandingsDiffCallback also reads as the old list.
 */
package app.standings

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysavel.tr.R
import com.sysavel.tr.domain.models.country.Standing
import com.sysavel.tr.databinding.StandingRowBinding
import app.sort.FixtureHelper

class StandingsAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing data. The adapter never changes this list itself, so callers replace its contents
     * and then notify the adapter.
     */
    val standings = ArrayList<Standing>()

    inner class StandingViewHolder(val binding: StandingRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return standings.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only StandingViewHolder and there is a
        // single view type.
        val standingViewHolder = holder as StandingViewHolder
        val standing = standings[position]
        val binding = standingViewHolder.binding
        binding.tvName.text = standing.teamName
        FixtureHelper.loadLogo(activity, standing.teamLogo, binding.ivLogo, false)
        // Rank and points go through formatted string resources, with the number as the format
        // argument, rather than the plain toString used for the statistics below.
        binding.tvRank.text = binding.root.context.getString(R.string.standing_heading_rank, standing.rank)
        binding.tvPoints.text = binding.root.context.getString(R.string.standing_heading_points, standing.points)
        // Each statistic is shown as its raw value's text, so a goal difference of -4 displays as
        // "-4".
        binding.tvHomeMatchPlayed.text = standing.home.played.toString()
        binding.tvHomeMatchWon.text = standing.home.won.toString()
        binding.tvHomeMatchDrew.text = standing.home.drew.toString()
        binding.tvHomeMatchLost.text = standing.home.lost.toString()
        binding.tvHomeGoalsFor.text = standing.home.goalsFor.toString()
        binding.tvHomeGoalsAgainst.text = standing.home.goalsAgainst.toString()
        binding.tvHomeGoalDifference.text = standing.home.goalDifference.toString()
        binding.tvAwayMatchPlayed.text = standing.away.played.toString()
        binding.tvAwayMatchWon.text = standing.away.won.toString()
        binding.tvAwayMatchDrew.text = standing.away.drew.toString()
        binding.tvAwayMatchLost.text = standing.away.lost.toString()
        binding.tvAwayGoalsFor.text = standing.away.goalsFor.toString()
        binding.tvAwayGoalsAgainst.text = standing.away.goalsAgainst.toString()
        binding.tvAwayGoalDifference.text = standing.away.goalDifference.toString()
        binding.tvTotalMatchPlayed.text = standing.total.played.toString()
        binding.tvTotalMatchWon.text = standing.total.won.toString()
        binding.tvTotalMatchDrew.text = standing.total.drew.toString()
        binding.tvTotalMatchLost.text = standing.total.lost.toString()
        binding.tvTotalGoalsFor.text = standing.total.goalsFor.toString()
        binding.tvTotalGoalsAgainst.text = standing.total.goalsAgainst.toString()
        binding.tvTotalGoalDifference.text = standing.total.goalDifference.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with the parent and attachToRoot false lets the row take the parent's layout
        // params, while RecyclerView attaches the row itself.
        val binding = StandingRowBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.standing_row, parent, false)
        )
        return StandingViewHolder(binding)
    }
}
