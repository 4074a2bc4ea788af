/*
 * Builds a fresh set of the four line-up adapters for each new view and attaches each one to its
 * RecyclerView. It then starts observing the activity-scoped fixture, so all four adapters exist
 * before any value arrives.
 */
package lineup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.dispatch.TaskDispatcher
import com.sysavel.tr.databinding.FragmentLineUpBinding
import com.sysavel.tr.presenter.ui.league.fixtures.fixture.FixtureViewModel

/**
 * Both teams' line-ups side by side, starting players above substitutes. TaskDispatcher kind 10
 * fills the four adapters from each fixture the view model posts.
 */
class FixtureLineUpFragment : Fragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var binding: FragmentLineUpBinding
    /**
     * activityViewModels shares this FixtureViewModel with the activity and its other fragments,
     * such as the head-to-head page.
     */
    val viewModel: FixtureViewModel by activityViewModels()
    lateinit var homeMainLineUpAdapter: LineUpAdapter
    lateinit var homeSubstituteLineUpAdapter: LineUpAdapter
    lateinit var awayMainLineUpAdapter: LineUpAdapter
    lateinit var awaySubstituteLineUpAdapter: LineUpAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLineUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // New adapters for each view, so the four lateinit fields always point at the lists of the
        // current view.
        homeMainLineUpAdapter = LineUpAdapter()
        homeSubstituteLineUpAdapter = LineUpAdapter()
        awayMainLineUpAdapter = LineUpAdapter()
        awaySubstituteLineUpAdapter = LineUpAdapter()
        binding.rvHomeMain.adapter = homeMainLineUpAdapter
        binding.rvHomeSubstitutes.adapter = homeSubstituteLineUpAdapter
        binding.rvAwayMain.adapter = awayMainLineUpAdapter
        binding.rvAwaySubstitutes.adapter = awaySubstituteLineUpAdapter
        // viewLifecycleOwner ends the observation when the view is destroyed, so a rebuilt view
        // never gets a second, stale observer.
        viewModel.fixture.observe(viewLifecycleOwner, TaskDispatcher(this))
    }
}
