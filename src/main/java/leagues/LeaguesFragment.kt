/*
 * Inflates the list, builds its LeagueAdapter and then hands each h2h value of the activity-scoped
 * FixtureViewModel to a TaskDispatcher holding this fragment. The adapter is assigned before the
 * observer is attached, so it is set when values arrive.
 */
package leagues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.dispatch.TaskDispatcher
import app.fixtures.LeagueAdapter
import com.sysavel.tr.databinding.FragmentLeaguesBinding
import com.sysavel.tr.presenter.ui.ad.AdViewModel
import com.sysavel.tr.presenter.ui.league.fixtures.fixture.FixtureViewModel

/**
 * Head-to-head: the two teams' past meetings grouped by league, drawn like the main fixture list;
 * a finished meeting opens its own details.
 */
class LeaguesFragment : Fragment() {

    lateinit var binding: FragmentLeaguesBinding
    @JvmField
    val viewModelDelegate = activityViewModels<FixtureViewModel>()
    val viewModel: FixtureViewModel by viewModelDelegate
    val adViewModel: AdViewModel by activityViewModels()
    lateinit var leagueAdapter: LeagueAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeaguesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Intents the adapter produces are started from this fragment.
        leagueAdapter = LeagueAdapter(requireActivity(), adViewModel) { intent -> startActivity(intent) }
        binding.rvLeagues.adapter = leagueAdapter
        viewModel.h2h.observe(viewLifecycleOwner, TaskDispatcher(this))
    }
}
