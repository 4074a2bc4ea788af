/*
 * Lists one country's leagues, with every row in the single viewType given to the constructor.
 * Mode 0 shows a checkbox bound to each league's selected value, and changes to it go to
 * LeagueCheckedListener. Mode 1 hides the checkbox, pads the row vertically and hands whole-row
 * taps to LeagueClickListener. Both listeners receive this adapter, which exposes onLeagueSelected
 * for reporting back to the owner.
 */
package app.league.listeners

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sort.FixtureHelper.loadImage
import app.sort.FixtureHelper.setVisible
import com.sysavel.tr.databinding.ItemLeagueBinding
import com.sysavel.tr.domain.models.country.League

class LeagueAdapter(
    val activity : Activity,
    val viewType: Int,
    val leagues: List<League>,
    @JvmField
    val onLeagueSelected: (League) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = leagues.size

    override fun getItemViewType(position: Int): Int = viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeagueHolder -> with(holder.binding) {
                val league = leagues[position]
                // Checkable rows use no padding, unlike the 8dp used for simple rows.
                root.setPadding(0, 0, 0, 0)
                // A recycled row still holds the listener of the league it showed before.
                cbLeague.setOnCheckedChangeListener(null)
                cbLeague.isChecked = league.selected
                tvLeague.text = league.name
                activity.loadImage(league.logo, ivLeague, true)
                cbLeague.setOnCheckedChangeListener(LeagueCheckedListener(league, this@LeagueAdapter))
                // A tap anywhere on the row is handed the binding, separately from the checkbox's
                // own change listener.
                root.setOnClickListener(GenericClickListener(holder.binding))
            }

            is LeagueSimpleHolder -> with(holder.binding) {
                val league = leagues[position]
                // Converts 8dp to pixels, rounding to the nearest value; for example, a density of
                // 3 gives 24 + 0.5, which becomes 24 px.
                val paddingPx = (8 * root.context.resources.displayMetrics.density + 0.5f).toInt()
                root.setPadding(0, paddingPx, 0, paddingPx)
                cbLeague.setVisible(false)
                tvLeague.text = league.name
                activity.loadImage(league.logo, ivLeague, true)
                // Without a checkbox, tapping the whole row is the only way to pick the league.
                root.setOnClickListener(LeagueClickListener(this@LeagueAdapter,league))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 0 or 1 throws when the first row is created.
        return when (viewType) {
            0 -> LeagueHolder(
                ItemLeagueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            1 -> LeagueSimpleHolder(
                ItemLeagueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalArgumentException("Invalid League View Type Obtained")
        }
    }
    inner class LeagueHolder(val binding: ItemLeagueBinding) : RecyclerView.ViewHolder(binding.root)
    inner class LeagueSimpleHolder(val binding: ItemLeagueBinding) : RecyclerView.ViewHolder(binding.root)
}
