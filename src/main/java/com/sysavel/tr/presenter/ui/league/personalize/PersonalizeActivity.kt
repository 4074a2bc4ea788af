/*
 * Shows every country with its leagues for checking, saves the picks through the view model and
 * closes with RESULT_OK once the save has finished.
 */
package com.sysavel.tr.presenter.ui.league.personalize

import android.os.Bundle
import androidx.activity.viewModels
import app.league.listeners.CountryAdapter
import com.sysavel.tr.databinding.ActivityPersonalizeBinding
import com.sysavel.tr.presenter.ui.base.BaseActivity

class PersonalizeActivity : BaseActivity() {

    val viewModel: PersonalizeViewModel by viewModels()
    private lateinit var binding: ActivityPersonalizeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalizeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter changes the selected flags of the countries it holds and reports the whole
        // list after every change.
        val adapter = CountryAdapter(this, 0) { viewModel.selection = it }
        binding.rvCountries.adapter = adapter
        // The adapter's list is refilled with the view model's own Country objects, copied by
        // reference, so the flags it flips are the ones selection points at.
        viewModel.countries.observe(this) { countries ->
            adapter.countries.clear()
            adapter.countries.addAll(countries)
            adapter.notifyDataSetChanged()
        }

        binding.btnSave.setOnClickListener { viewModel.save() }
        // The main screen reloads its fixtures when this screen finishes with RESULT_OK.
        viewModel.saved.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
