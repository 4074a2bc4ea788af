/*
 * Loads the countries once and marks a league checked when a stored personalized league carries
 * its id. On save it writes the checked set back.
 */
package com.sysavel.tr.presenter.ui.league.personalize

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysavel.tr.domain.models.country.Country
import com.sysavel.tr.domain.models.country.PersonalizedLeague
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import usecase.CountryUseCase

class PersonalizeViewModel(
    private val countryUseCase: CountryUseCase
) : ViewModel() {

    val countries = MutableLiveData<List<Country>>()
    val saved = MutableLiveData<Boolean>()

    // The list whose selected flags a save stores; the adapter hands it back after each change.
    var selection: List<Country> = emptyList()

    init {
        viewModelScope.launch {
            // Stored personalized leagues are matched by League.id, the id they were saved with.
            val leagueIds = countryUseCase.repository.getPersonalizedLeagues().map { it.leagueID }
            // onEach changes the Country objects in place and returns the same list. With stored
            // ids a and c, leagues a, b and c end up checked, unchecked and checked.
            selection = countryUseCase.repository.getCountries().first().onEach { country ->
                country.leagues.forEach { it.selected = it.id in leagueIds }
                country.updateState()
            }
            // viewModelScope runs on the main dispatcher, so setting value here is allowed.
            countries.value = selection
        }
    }

    // Stores exactly the checked leagues, replacing the previous set.
    fun save() = viewModelScope.launch {
        // Each checked league becomes one row with its country's id and name and its own id and
        // name; a country with nothing checked adds no row.
        countryUseCase.repository.savePersonalizedLeagues(selection.flatMap { country ->
            country.leagues.filter { it.selected }
                .map { PersonalizedLeague(country.id, country.name, it.id, it.name) }
        })
        saved.value = true
    }
}
