/*
 * Inflates the TV page and hands each value of the activity-scoped TVViewModel's liveData to a
 * TaskDispatcher holding this fragment.
 */
package redirect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.dispatch.TaskDispatcher
import com.sysavel.tr.databinding.FragmentRedirectBinding
import com.sysavel.tr.presenter.ui.tv.TVViewModel

/**
 * The TV tab: the stored TV and IPTV messages with a button each; TaskDispatcher's default kind
 * shows them and hides a button whose URL is empty.
 */
class RedirectFragment : Fragment() {

    lateinit var binding: FragmentRedirectBinding
    /**
     * The view model is shared with the activity, so the TV data outlives tab switches even though
     * each switch builds a new fragment.
     */
    val viewModel: TVViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedirectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewLifecycleOwner removes this observer together with the view.
        viewModel.liveData.observe(viewLifecycleOwner, TaskDispatcher(this))
    }
}
