/*
 * Shows a list of Statistic rows, each with the home value, the name and the away value in three
 * text views; the list is filled from outside, and the adapter itself never announces changes.
 */
package statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysavel.tr.databinding.RowStatisticBinding
import com.sysavel.tr.domain.models.fixture.Statistic

/**
 * One row per statistic: home value, name, away value. The list is the old list of
 * StatisticDiffCallback, so it is replaced only after the diff has run.
 */
class StatisticAdapter : RecyclerView.Adapter<StatisticAdapter.StatisticViewHolder>() {

    @JvmField
    val statistics = mutableListOf<Statistic>()

    override fun getItemCount(): Int = statistics.size

    override fun onBindViewHolder(holder: StatisticViewHolder, position: Int) {
        val statistic = statistics[position]
        holder.binding.tvStatisticHome.text = statistic.home
        holder.binding.tvStatisticName.text = statistic.name
        holder.binding.tvStatisticAway.text = statistic.away
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticViewHolder =
        StatisticViewHolder(RowStatisticBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class StatisticViewHolder(val binding: RowStatisticBinding) : RecyclerView.ViewHolder(binding.root)
}
