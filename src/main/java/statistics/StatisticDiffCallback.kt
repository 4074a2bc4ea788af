/*
 * Diffs StatisticAdapter's rows: a row is the same when the statistic name matches, and its
 * contents are the same when the whole Statistic is equal.
 */
package statistics

import androidx.recyclerview.widget.DiffUtil
import com.sysavel.tr.domain.models.fixture.Statistic

/**
 * The old list is read live from adapter.statistics, so diff before that list is replaced.
 */
class StatisticDiffCallback(
    private val adapter: StatisticAdapter,
    private val newStatistics: List<Statistic>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = adapter.statistics.size

    override fun getNewListSize(): Int = newStatistics.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.statistics[oldItemPosition] == newStatistics[newItemPosition]

    /**
     * Two statistics with the same name count as one row, so a changed value updates that row in
     * place instead of removing it and inserting a new one.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.statistics[oldItemPosition].name == newStatistics[newItemPosition].name
}
