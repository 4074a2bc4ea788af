/*
 * A (Day) -> Unit callback that sets the league activity view model's flagged flag and stores the
 * day.
 */
package app.league.listeners

import app.model.Day
import com.sysavel.tr.presenter.ui.league.LeagueActivity

class LeagueActivityFlagHandler(
    private val activity: LeagueActivity
) : (Day) -> Unit {

    override fun invoke(day: Day) {
        activity.viewModel.flagged = true
        activity.viewModel.flagResult = day
    }
}
