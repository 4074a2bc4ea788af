/*
 * Drives the whole app under Robolectric: each test launches the launcher activity with the
 * BackendStandIn URL in the backend.url property, follows it to LeagueActivity and waits until the
 * view model reports isLoaded. The tests then read tabs, pager pages and rows from the real views
 * and the view model, while idleUntil pumps the main looper as network calls finish on other
 * threads. firstWindowRewritten puts a local HTTP proxy in front of the backend to alter only the
 * first fixtures answer, giving a starting state the backend alone never produces. Each test owns
 * its backend and proxy, and tearDown stops both.
 */
package com.sysavel.tr.presenter.ui.league

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.fixtures.FixturesDateFragment
import app.ui.fixtures.FixturesDateListener
import app.BaseApplication
import app.di.AppComponent
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.sysavel.tr.R
import com.sysavel.tr.domain.models.country.PersonalizedLeague
import com.sysavel.tr.domain.models.fixture.Fixture
import com.sysavel.tr.domain.models.fixture.FixtureType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

/** The main screen as the app reaches it from its launcher, against the backend stand-in (no personalized leagues: the default ones). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val backend = BackendStandIn.start(0)
    /**
     * Only firstWindowRewritten sets this, and tearDown stops it when a test used one.
     */
    private var proxy: HttpServer? = null

    @After
    fun tearDown() {
        proxy?.stop(0)
        backend.stop()
    }

    /**
     * Pumps the main looper until done holds, sleeping 20 ms between rounds so network calls on
     * other threads can finish, and fails the test after 20 seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * UTC dates, matching the ISO strings the view model keeps in datePages, so day(-1).toString()
     * is yesterday's page.
     */
    private fun day(offset: Long) = LocalDate.now(ZoneOffset.UTC).plusDays(offset)
    private fun shown(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()))
    /**
     * Collects the non-empty text of every visible TextView under view, depth first; a hidden view
     * hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun mainScreen(baseUrl: String = backend.baseUrl()): LeagueActivity {
        // The base URL reaches the app through this system property, so it is set before anything
        // launches, and tests that use the proxy pass the proxy's URL instead.
        System.setProperty("backend.url", baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // LeagueActivity is built from the intent the launcher activity actually started, so its
        // extras are the real ones.
        val main = Robolectric.buildActivity(LeagueActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idleUntil { main.viewModel.isLoaded }
        return main
    }

    private fun tabTitles(main: LeagueActivity) = main.findViewById<TabLayout>(R.id.tabsFixtures).let { tabs ->
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The rows of the page the pager shows. */
    private fun shownPage(main: LeagueActivity): View {
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        // ViewPager2's first child is its internal RecyclerView; the holder at currentItem is the
        // shown page, and !! fails if that page has not been laid out.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    private fun leagueRows(page: View) = page.findViewById<RecyclerView>(R.id.rvFixtures).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.rvFixtures) != null }
    }

    @Test
    fun tabsShowTheDatesAroundTodayAndTheLiveTabWithItsLeague() {
        val main = mainScreen()
        val more = main.getString(R.string.fixtures_tab_more)
        val live = main.getString(R.string.fixtures_tab_live)
        // There are six tabs: a more tab at each end, and the live tab between yesterday and
        // today.
        assertEquals(listOf(more, "Yesterday", live, "Today", "Tomorrow", more), tabTitles(main))
        // datePages follows the tabs one to one, and the live page's date is the live title
        // itself.
        assertEquals(listOf(more, day(-1).toString(), live, day(0).toString(), day(1).toString(), more), main.viewModel.datePages.value!!.map { it.date })
        // leagues by name on each page; the live tab is home while a fixture is live
        assertEquals(listOf("l-201", "l-101"), main.viewModel.datePages.value!![3].leagues.map { it.leagueID })
        assertEquals(2, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        val rows = leagueRows(shownPage(main))
        assertEquals(listOf("Super Lig"), rows.map { it.findViewById<TextView>(R.id.tvLeague).text.toString() })
    }

    // Saves the personalized leagues as the personalize screen does and hands its OK back to the main screen.
    private fun personalize(main: LeagueActivity, vararg leagues: PersonalizedLeague) {
        // The application's generated component gives the same use case the app uses, so the save
        // goes to the app's own database.
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent
        runBlocking { component.countryUseCase.get().repository.savePersonalizedLeagues(leagues.toList()) }
        main.binding.btnPersonalize.performClick()
        // Answers the activity the click started with RESULT_OK, as the personalize screen would,
        // which makes the main screen reload.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idleUntil { main.viewModel.isLoaded }
    }

    @Test
    fun aDayWithoutFixturesOfThePersonalizedLeaguesSaysSo() {
        val main = mainScreen()
        personalize(main, PersonalizedLeague("c-es", "Spain", "l-301", "Primera"))
        main.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(4, false) // tomorrow: Primera plays in 3 days
        // The empty-day message is the only visible text on that page.
        assertEquals(listOf(main.getString(R.string.fixtures_tab_data_empty)), texts(shownPage(main)))
    }

    @Test
    fun theFirstTabLoadsEarlierDatesAndShowsTheNearestOfThem() {
        val main = mainScreen()
        // Selecting the leading more tab asks for earlier dates, and the page count grows past six
        // once they arrive.
        main.findViewById<TabLayout>(R.id.tabsFixtures).getTabAt(0)!!.select()
        idleUntil { main.viewModel.datePages.value!!.size > 6 }
        val dates = main.viewModel.datePages.value!!.map { it.date }
        // The earlier dates land in order after the leading more tab: day(-70), day(-3) and
        // day(-2), all before yesterday.
        assertEquals(listOf(day(-70), day(-3), day(-2), day(-1)).map { it.toString() }, dates.subList(1, 5))
        // Index 3 is day(-2), the newly loaded date nearest to the dates already shown.
        assertEquals(3, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(texts(shownPage(main)).contains(shown(day(-2))))
    }

    @Test
    fun afterAReloadTheLastTabLoadsLaterDatesAgain() {
        val main = mainScreen()
        val tabs = main.findViewById<TabLayout>(R.id.tabsFixtures)
        val pages = { main.viewModel.datePages.value!!.size }
        tabs.getTabAt(5)!!.select()
        idleUntil { pages() == 8 } // two later dates
        // Tab 5 was the trailing more tab; after the two new dates, the trailing more tab sits at
        // index 7.
        tabs.getTabAt(7)!!.select()
        idleUntil { pages() == 7 } // no more: the last "more" tab goes
        // A personalize with no leagues still triggers a full reload, which must bring the
        // trailing more tab back and let it load again.
        personalize(main)
        tabs.getTabAt(5)!!.select()
        idleUntil { pages() == 8 }
    }

    /** A proxy before the stand-in that hands its answer to the first fixtures window through [rewrite]; its base URL. */
    private fun firstWindowRewritten(rewrite: (String) -> String): String {
        // Only the first matching answer is rewritten, and every later one passes through
        // unchanged.
        var first = true
        proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val up = URL("http://127.0.0.1:${backend.port()}${ex.requestURI}").openConnection() as HttpURLConnection
                up.requestMethod = ex.requestMethod
                ex.requestHeaders["Content-Type"]?.let { up.setRequestProperty("Content-Type", it[0]) }
                if (ex.requestMethod == "POST") up.apply { doOutput = true }.outputStream.use { it.write(ex.requestBody.readBytes()) }
                var answer = up.inputStream.readBytes().decodeToString()
                // the first fixtures window (POST fixtures/{tz}, tz starting with a letter)
                if (first && ex.requestURI.path.matches(Regex(".*/fixtures/[A-Z].*"))) answer = rewrite(answer).also { first = false }
                val bytes = answer.toByteArray()
                // The status is always 200, sent with the exact length of the possibly rewritten
                // body.
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            start()
        }
        return "http://127.0.0.1:${proxy!!.address.port}/api/"
    }

    @Test
    fun withNoDateFromTodayOnTheLiveTabComesAfterTheLastDate() {
        // the first window answers yesterday's page alone
        val main = mainScreen(firstWindowRewritten { answer ->
            JsonParser.parseString(answer).asJsonObject.apply { getAsJsonArray("result").run { while (size() > 1) remove(1) } }.toString()
        })
        val more = main.getString(R.string.fixtures_tab_more)
        // With no page from today on, the live tab follows the last date, and one more tab ends
        // the row.
        assertEquals(listOf(more, "Yesterday", main.getString(R.string.fixtures_tab_live), more), tabTitles(main))
    }

    @Test
    fun aLiveRefreshMovesTheFixtureThatWentLiveOntoTheLiveTab() {
        // the first load answers before the live fixture kicked off; later answers are the stand-in's own
        val main = mainScreen(firstWindowRewritten { it.replace("\"LIVE\"", "\"UPCOMING\"") })
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(listOf<String>(), main.viewModel.datePages.value!![2].leagues.map { it.leagueID })
        assertEquals(3, pager.currentItem)
        // The refresh goes through the proxy unchanged, so the fixture is live again and the view
        // model moves currentIndex to the live tab.
        main.viewModel.refreshLiveFixtures()
        idleUntil { main.viewModel.datePages.value!![2].leagues.isNotEmpty() }
        assertEquals(2, main.viewModel.currentIndex)
        pager.setCurrentItem(2, false)
        val rows = leagueRows(shownPage(main))
        assertEquals(listOf("Super Lig"), rows.map { it.findViewById<TextView>(R.id.tvLeague).text.toString() })
    }

    @Test
    fun aFailedLiveRefreshKeepsTheTabsAndShowsTheError() {
        val main = mainScreen()
        backend.stop()
        main.viewModel.refreshLiveFixtures()
        idleUntil { main.viewModel.errorMessage.value!!.isNotEmpty() }
        // A failed refresh must not hide or rebuild the tabs, and the message shows both in the
        // view model and in tvError.
        assertTrue(main.findViewById<View>(R.id.tabsFixtures).isShown)
        assertEquals(6, tabTitles(main).size)
        assertEquals(main.viewModel.errorMessage.value, main.findViewById<TextView>(R.id.tvError).text.toString())
    }

    @Test
    fun aFinishedRowOpensTheFixtureAndAnUpcomingOneShowsItsToast() {
        val main = mainScreen()
        main.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(3, false)
        // today: Premier Division's upcoming fixture first
        leagueRows(shownPage(main))[0].findViewById<RecyclerView>(R.id.rvFixtures).getChildAt(0).performClick()
        // An upcoming fixture opens nothing and only shows this toast.
        assertEquals(main.getString(R.string.fixture_error_upcoming), ShadowToast.getTextOfLatestToast())
        main.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        // Yesterday's first league row starts with a finished fixture, and clicking it starts
        // FixtureActivity.
        leagueRows(shownPage(main))[0].findViewById<RecyclerView>(R.id.rvFixtures).getChildAt(0).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals("com.sysavel.tr.presenter.ui.league.fixtures.fixture.FixtureActivity", started.component!!.className)
        assertEquals(FixtureType.FINISHED, (started.getSerializableExtra("keyFixture") as Fixture).type)
    }

    @Test
    fun aPickedDateShowsItsFixturesByLeagueAndAnEmptyDayNamesTheDate() {
        val main = mainScreen()
        main.findViewById<BottomNavigationView>(R.id.navLeague).selectedItemId = R.id.navDate
        shadowOf(Looper.getMainLooper()).idle()
        val empty = main.findViewById<TextView>(R.id.tvEmpty)
        assertEquals(main.getString(R.string.fixtures_date_select), empty.text.toString())
        val fragment = main.supportFragmentManager.findFragmentById(R.id.containerLeague) as FixturesDateFragment
        // Calls the picker's OK listener as the dialog would, passing the day's UTC midnight in
        // epoch milliseconds.
        val pick = { date: LocalDate -> FixturesDateListener(fragment).onPositiveButtonClick(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) }
        val list = main.findViewById<RecyclerView>(R.id.rvDatePage)
        // Idles first so the list has laid out the latest page, then keeps only the league rows.
        val rows = {
            shadowOf(Looper.getMainLooper()).idle()
            (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.rvFixtures) != null }
        }
        pick(day(-1))
        idleUntil { fragment.fixturesViewModel.leaguePages.value!!.isNotEmpty() }
        // Two leagues play yesterday, listed by name, and the empty view is hidden.
        assertEquals(listOf("Premier Division", "Super Lig"), rows().map { it.findViewById<TextView>(R.id.tvLeague).text.toString() })
        assertEquals(View.GONE, empty.visibility)
        // a second day with the same leagues: each league row shows that day's fixtures
        pick(day(0))
        idleUntil { !fragment.fixturesViewModel.loading }
        // Every league row shows today's date, so no row kept yesterday's fixtures.
        assertTrue(rows().all { texts(it).contains(shown(day(0))) })
        pick(day(30))
        idleUntil { !fragment.fixturesViewModel.loading }
        shadowOf(Looper.getMainLooper()).idle()
        // A day with no fixtures names the picked date in the empty message.
        assertEquals(main.getString(R.string.fixtures_empty_date, shown(day(30))), empty.text.toString())
        // a failed request ends the loading: the date button is back, naming the picked day west of UTC too
        backend.stop()
        val zone = TimeZone.getDefault()
        // In New York the UTC midnight of day(1) falls on the evening before, so the button text
        // shows whether the pick is read in UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        pick(day(1))
        idleUntil { !fragment.fixturesViewModel.loading }
        TimeZone.setDefault(zone)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.findViewById<View>(R.id.btnDate).isShown)
        assertEquals(shown(day(1)), main.findViewById<TextView>(R.id.btnDate).text.toString())
    }
}
