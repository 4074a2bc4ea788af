/*
 * Opens the standings screen from the main screen and compares its title and table with what the
 * app's repository returns for the same league and season. The default league is checked first.
 * The league picker dialog is then driven through its nested country and league lists. Finally
 * CountriesLoadCallback is called directly with a league that has no season, and that must close
 * its dialog and leave the screen as it was.
 */
package com.sysavel.tr.presenter.ui.league.standings

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.di.AppComponent
import app.standings.CountriesLoadCallback
import app.standings.StandingsAdapter
import backend.BackendStandIn
import com.sysavel.tr.R
import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.country.Country
import com.sysavel.tr.domain.models.country.League
import com.sysavel.tr.domain.models.country.Standing
import com.sysavel.tr.presenter.ui.league.LeagueActivity
import com.sysavel.tr.start.AppRun
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneOffset

/** The standings screen as the main screen opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StandingsTest {
    private val backend = BackendStandIn.start(0)

    @After
    fun tearDown() = backend.stop()

    // the table as the backend sends it, ordered by rank
    private fun table(leagueID: Long, seasonID: Long) = runBlocking {
        // The expected values come from the app's own repository, the same source the screen uses;
        // a failure response breaks the cast and fails the test.
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent
        (component.countryUseCase.get().repository.getStandings(leagueID, seasonID) as Response.Success).value.sortedBy { it.rank }
    }

    /**
     * Searches the view tree depth-first and returns the first RecyclerView in child order, or
     * null when there is none.
     */
    private fun recyclerIn(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { recyclerIn(group.getChildAt(it)) } }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * The adapter must hold the whole table in rank order, while only the rows that are laid out
     * are compared by text, against the same number of leading standings. Rank and points go
     * through the screen's own string resources so the format matches.
     */
    private fun assertShows(screen: StandingsActivity, title: String, table: List<Standing>) {
        assertEquals(title, screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.rvStandings)
        assertEquals(table, (list.adapter as StandingsAdapter).standings)
        val shown = rows(list).map { listOf(text(it, R.id.tvRank), text(it, R.id.tvName), text(it, R.id.tvPoints)) }
        assertEquals(table.take(shown.size).map {
            listOf(screen.getString(R.string.standing_heading_rank, it.rank), it.teamName, screen.getString(R.string.standing_heading_points, it.points))
        }, shown)
    }

    @Test
    fun theFirstLeagueIsShownAndPickingAnotherChangesTitleAndTable() {
        System.setProperty("backend.url", backend.baseUrl())
        val splash = AppRun.launcher()
        AppRun.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val main = AppRun.next(splash) as LeagueActivity
        main.binding.btnStandings.performClick()
        val screen = AppRun.next(main) as StandingsActivity
        val list = screen.findViewById<RecyclerView>(R.id.rvStandings)
        AppRun.idleUntil { list.childCount > 0 }
        // the season running now, as the stand-in counts it
        val season = LocalDate.now(ZoneOffset.UTC).let { if (it.monthValue >= 7) it.year else it.year - 1 }.toLong()
        assertShows(screen, "England - Premier Division", table(201, season))

        screen.findViewById<View>(R.id.btnLeague).performClick()
        // The league button opens an AlertDialog, which is the latest dialog shown.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val countries = recyclerIn(picker.window!!.decorView)!!
        AppRun.idleUntil { countries.childCount == 3 }
        // This is a function rather than a value, so Turkey's nested list is found again after
        // expanding changes the rows.
        fun turkeyLeagues() = rows(countries).first { text(it, R.id.tvCountry) == "Turkey" }.findViewById<RecyclerView>(R.id.rvLeagues)
        rows(countries).first { text(it, R.id.tvCountry) == "Turkey" }.findViewById<View>(R.id.llHeader).performClick()
        AppRun.idleUntil { turkeyLeagues().childCount == 2 }
        val leagues = turkeyLeagues()
        // Clicking the league row itself picks the league.
        rows(leagues).first { text(it, R.id.tvLeague) == "Super Lig" }.performClick()
        // childCount alone would already be true for the old table, so the wait also needs the
        // first standing's id to come from league 101.
        AppRun.idleUntil { list.childCount > 0 && (list.adapter as StandingsAdapter).standings[0].id.startsWith("st-101") }
        assertFalse(picker.isShowing)
        assertShows(screen, "Turkey - Super Lig", table(101, season))

        // a league with no season closes the dialog and leaves the table as it was
        val dialog = AlertDialog.Builder(screen).show()
        // The callback is invoked directly with a one-country list rather than through the
        // picker's own load.
        CountriesLoadCallback(dialog, screen)(listOf(Country("c-x", "Nowhere", "", leagues = listOf(League(id = "l-x", name = "No Season")))))
        assertFalse(dialog.isShowing)
        assertShows(screen, "Turkey - Super Lig", table(101, season))
    }
}
