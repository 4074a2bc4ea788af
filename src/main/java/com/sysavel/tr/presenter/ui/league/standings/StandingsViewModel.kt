/*
 * Loads the countries once. Each loadStandings call fetches the table for the current leagueId and
 * seasonId and exposes the rows, the loading state and any error as LiveData.
 */
package com.sysavel.tr.presenter.ui.league.standings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.standings.GoalDifferenceTieBreaker
import app.standings.GoalsForTieBreaker
import app.standings.PointsTieBreaker
import app.standings.RankComparator
import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.country.Country
import com.sysavel.tr.domain.models.country.Standing
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import usecase.CountryUseCase

class StandingsViewModel(
    private val countryUseCase: CountryUseCase
) : ViewModel() {

    /**
     * Both stay -1 until something sets them; loadStandings sends whatever they hold at call time.
     */
    var leagueId = -1L
    var seasonId = -1L
    val title = MutableLiveData<String>()
    val countries = MutableLiveData<List<Country>>()
    val standings = MutableLiveData<List<Standing>>()
    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData("")

    init {
        viewModelScope.launch {
            // first() takes a single snapshot, so later changes in the database do not reach
            // countries.
            countries.value = countryUseCase.repository.getCountries().first()
        }
    }

    fun loadStandings() = viewModelScope.launch {
        // Clearing the error first hides an earlier failure while the new load runs.
        errorMessage.value = ""
        loading.value = true
        when (val response = countryUseCase.repository.getStandings(leagueId, seasonId)) {
            // By rank, then points, goal difference and goals for, each breaking the ties of the
            // comparators inside it.
            is Response.Success -> standings.value = response.value.sortedWith(
                GoalsForTieBreaker(GoalDifferenceTieBreaker(PointsTieBreaker(RankComparator())))
            )
            is Response.Error -> {
                errorMessage.value = response.error
                standings.value = emptyList()
            }
        }
        // Reached after both branches, so the spinner stops on success and on error alike.
        loading.value = false
    }
}
