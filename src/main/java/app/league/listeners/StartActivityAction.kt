/*
 * A no-argument callback that starts the held intent from the league activity.
 */
package app.league.listeners

import android.content.Intent
import com.sysavel.tr.presenter.ui.league.LeagueActivity

class StartActivityAction(
    private val activity: LeagueActivity,
    private val intent: Intent
) : () -> Unit {

    override fun invoke(): Unit = activity.startActivity(intent)
}
