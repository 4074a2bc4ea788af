/*
 * Shows one league's table. The view model's title, loading, error and standings LiveData each
 * drive one view, and the rows reach StandingsAdapter through a DiffUtil pass. A
 * CountriesLoadCallback runs in two places: after the first country load, holding a loading
 * dialog, and after a pick in the league picker, holding the picker dialog.
 */
package com.sysavel.tr.presenter.ui.league.standings

import android.app.AlertDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.league.listeners.CountryAdapter
import app.sort.FixtureHelper.setVisible
import app.standings.CountriesLoadCallback
import app.standings.StandingsAdapter
import app.standings.StandingsDiffCallback
import com.sysavel.tr.R
import com.sysavel.tr.databinding.ActivityStandingsBinding
import com.sysavel.tr.presenter.ui.base.BaseActivity

class StandingsActivity : BaseActivity() {

    val viewModel: StandingsViewModel by viewModels()
    private lateinit var binding: ActivityStandingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStandingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = StandingsAdapter(this)
        binding.rvStandings.adapter = adapter
        viewModel.title.observe(this) { binding.tvTitle.text = it }
        viewModel.loading.observe(this) { binding.pbLoad.setVisible(it) }
        viewModel.errorMessage.observe(this) {
            binding.tvError.text = it
            // The error text starts empty, so tvError stays hidden until a load fails.
            binding.tvError.setVisible(it.isNotEmpty())
        }
        viewModel.standings.observe(this) { standings ->
            // The diff reads the adapter's rows as the old list, so they are replaced only after it.
            val diff = DiffUtil.calculateDiff(StandingsDiffCallback(adapter, standings))
            adapter.standings.clear()
            adapter.standings.addAll(standings)
            diff.dispatchUpdatesTo(adapter)
        }

        // The first country's first league is picked once the countries load; a recreated screen
        // keeps the pick its view model holds.
        if (savedInstanceState == null) {
            // show() builds and displays the dialog at once, before any countries have arrived.
            val loadingDialog = AlertDialog.Builder(this).setMessage(R.string.standings_loading).show()
            val onCountriesLoaded = CountriesLoadCallback(loadingDialog, this)
            // If countries already hold a value, the observer receives it as soon as the activity
            // starts.
            viewModel.countries.observe(this) { onCountriesLoaded(it) }
        }
        binding.btnLeague.setOnClickListener { showLeaguePicker() }
    }

    // Countries with their leagues; picking a league closes the dialog and loads that league.
    private fun showLeaguePicker() {
        val recyclerView = RecyclerView(this)
        // A RecyclerView lays out nothing without a layout manager.
        recyclerView.layoutManager = LinearLayoutManager(this)
        val dialog = AlertDialog.Builder(this).setTitle(R.string.standings_pick).setView(recyclerView).create()
        // This CountryAdapter gets 1 as its second argument, where the personalize screen passes
        // 0, and a callback bound to this dialog.
        val adapter = CountryAdapter(this, 1, CountriesLoadCallback(dialog, this))
        // If the countries have not loaded yet, orEmpty leaves the picker empty.
        adapter.countries.addAll(viewModel.countries.value.orEmpty())
        recyclerView.adapter = adapter
        dialog.show()
    }
}
