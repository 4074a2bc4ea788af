/*
 * Turns the repository's league Flow into LiveData for the main screen. asLiveData collects only
 * while an observer is active and stops a few seconds after the last one leaves.
 */
package com.sysavel.tr.presenter.ui.league

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.sysavel.tr.domain.models.country.League
import usecase.CountryUseCase

class LeagueViewModel(countryUseCase: CountryUseCase) : ViewModel() {
    /**
     * The leagues held in the database; each league page takes its name and picture from here.
     */
    val leagues: LiveData<List<League>> = countryUseCase.repository.getLeagues().asLiveData()
}
