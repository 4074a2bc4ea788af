/*
 * Drives the app from its launcher to LeagueActivity, then builds the personalize screen from the
 * intent the main screen started for a result, because Robolectric only records such starts. The
 * first test follows a country's three-state box through its leagues, saves, checks what the
 * repository stored, and hands RESULT_OK back so the main screen reloads with those leagues. The
 * second test binds one LeagueAdapter holder to two rows in turn.
 */
package com.sysavel.tr.presenter.ui.league.personalize

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.di.AppComponent
import app.league.listeners.LeagueAdapter
import backend.BackendStandIn
import com.sysavel.tr.R
import com.sysavel.tr.domain.models.country.League
import com.sysavel.tr.domain.models.country.PersonalizedLeague
import com.sysavel.tr.presenter.ui.league.LeagueActivity
import com.sysavel.tr.start.AppRun
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The personalize screen as the main screen opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalizeTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which tearDown
     * stops.
     */
    private val backend = BackendStandIn.start(0)

    @After
    fun tearDown() = backend.stop()

    /**
     * Only the children the list has laid out are searched, matching either a country name or a
     * league name; a name that is not on screen makes first throw NoSuchElementException.
     */
    private fun row(list: RecyclerView, name: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvCountry)?.text == name || it.findViewById<TextView>(R.id.tvLeague)?.text == name }

    private fun box(row: View, id: Int) = row.findViewById<CompoundButton>(id)
    /**
     * The three box states are told apart by the drawable resource the country box was given, read
     * through Robolectric's shadow, not by isChecked.
     */
    private fun icon(row: View) = shadowOf(box(row, R.id.cbCountry).buttonDrawable).createdFromResId

    @Test
    fun theCountryBoxFollowsItsLeaguesAndSavingStoresTheCheckedOnesForTheMainScreen() {
        System.setProperty("backend.url", backend.baseUrl())
        val splash = AppRun.launcher()
        AppRun.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val main = AppRun.next(splash) as LeagueActivity
        AppRun.idleUntil { main.viewModel.isLoaded }
        main.binding.btnPersonalize.performClick()
        // The request intent is kept so that receiveResult below can match it to the same
        // startActivityForResult call.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(PersonalizeActivity::class.java, request).setup().get()
        val countries = screen.findViewById<RecyclerView>(R.id.rvCountries)
        AppRun.idleUntil { countries.childCount == 3 }
        assertEquals(List(3) { R.drawable.ic_checkbox_unchecked }, (0 until 3).map { icon(countries.getChildAt(it)) })

        val turkey = row(countries, "Turkey")
        // The country box is checked before the header expands its leagues, so the leagues must
        // show that state when they first appear.
        box(turkey, R.id.cbCountry).performClick()
        turkey.findViewById<View>(R.id.llHeader).performClick()
        // Rows are looked up again each time, since a change to the list can put a row in another
        // child view.
        AppRun.idleUntil { row(countries, "Turkey").findViewById<RecyclerView>(R.id.rvLeagues).childCount == 2 }
        val leagues = row(countries, "Turkey").findViewById<RecyclerView>(R.id.rvLeagues)
        assertEquals(listOf(true, true), (0 until 2).map { box(leagues.getChildAt(it), R.id.cbLeague).isChecked })
        assertEquals(R.drawable.ic_checkbox_checked, icon(row(countries, "Turkey")))
        // With two of two leagues checked the icon is ic_checkbox_checked; unchecking 1. Lig
        // leaves one of two and gives ic_checkbox_unknown; unchecking Super Lig leaves none and
        // gives ic_checkbox_unchecked.
        box(row(leagues, "1. Lig"), R.id.cbLeague).performClick()
        assertEquals(R.drawable.ic_checkbox_unknown, icon(row(countries, "Turkey")))
        box(row(leagues, "Super Lig"), R.id.cbLeague).performClick()
        assertEquals(R.drawable.ic_checkbox_unchecked, icon(row(countries, "Turkey")))

        // Spain is checked without being opened, so its one league is stored, while Turkey, now
        // with nothing checked, stores nothing.
        box(row(countries, "Spain"), R.id.cbCountry).performClick()
        screen.findViewById<View>(R.id.btnSave).performClick()
        AppRun.idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent
        val stored = runBlocking { component.countryUseCase.get().repository.getPersonalizedLeagues() }
        assertEquals(listOf(PersonalizedLeague("c-es", "Spain", "l-301", "Primera")), stored)

        // Delivers the result to the main screen as Android would on return, which makes it load
        // again.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        AppRun.idleUntil { main.viewModel.isLoaded && main.viewModel.datePages.value!!.any { it.leagues.isNotEmpty() } }
        // Across every date page, only Spain's l-301 league may appear.
        assertEquals(setOf("l-301"), main.viewModel.datePages.value!!.flatMap { it.leagues }.map { it.leagueID }.toSet())
    }

    @Test
    fun aRecycledLeagueRowLeavesTheLeagueItShowedBeforeAsItWas() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val leagues = listOf(League(id = "l-101", name = "Super Lig", selected = true), League(id = "l-102", name = "1. Lig"))
        val adapter = LeagueAdapter(activity, 0, leagues) {}
        val holder = adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, 0)
        // Binding the same holder to row 0 and then to row 1 is what recycling does. League 0 must
        // stay selected, so setting the box for row 1 must not write back into the first league.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(listOf(true, false), leagues.map { it.selected })
    }
}
