/*
 * Shows the statistics of the fixture held in the activity's FixtureViewModel: onCreateView
 * inflates the view, then onViewCreated attaches an empty StatisticAdapter and starts observing
 * the fixture with a TaskDispatcher.
 */
package statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.dispatch.TaskDispatcher
import com.sysavel.tr.databinding.FragmentStatisticsBinding
import com.sysavel.tr.presenter.ui.league.fixtures.fixture.FixtureViewModel

/**
 * The fixture's statistics; TaskDispatcher kind 11 keeps those with both values.
 */
class StatisticsFragment : Fragment() {

    lateinit var binding: FragmentStatisticsBinding
    /**
     * Activity-scoped, so the fixture is the one the activity and its other fragments hold.
     */
    val viewModel: FixtureViewModel by activityViewModels()
    lateinit var statisticAdapter: StatisticAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        statisticAdapter = StatisticAdapter()
        binding.rvStatistics.adapter = statisticAdapter
        // Because the observer is tied to viewLifecycleOwner, it is dropped when the view is
        // destroyed, even while the fragment itself lives on.
        viewModel.fixture.observe(viewLifecycleOwner, TaskDispatcher(this))
    }
}
