package app.standings

import android.app.AlertDialog
import com.sysavel.tr.domain.models.country.Country
import com.sysavel.tr.presenter.ui.league.standings.StandingsActivity

class CountriesLoadCallback(val loadingDialog: AlertDialog, val standingsActivity: StandingsActivity) :
    (List<Country>) -> Unit {
    /**
     * The loading dialog is dismissed for every result, including an empty list.
     */
    override fun invoke(countries: List<Country>) {
        loadingDialog.dismiss()
        val standingsViewModel = standingsActivity.viewModel
        // The first country's first league and first season become the selection. With no country
        // or league, nothing is loaded.
        // A league with no season loads nothing either.
        if (countries.isNotEmpty() && countries[0].leagues.isNotEmpty() && countries[0].leagues[0].seasons.isNotEmpty()) {
            standingsViewModel.leagueId = countries[0].leagues[0].leagueID
            standingsViewModel.seasonId = countries[0].leagues[0].seasons[0].seasonID
            standingsViewModel.title.value = "${countries[0].name} - ${countries[0].leagues[0].name}"
            standingsViewModel.loadStandings()
        }
    }
}
