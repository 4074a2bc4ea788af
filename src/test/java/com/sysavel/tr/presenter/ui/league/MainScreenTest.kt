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
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import com.sysavel.tr.R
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
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The main screen as the app reaches it from its launcher, against the backend stand-in (no personalized leagues: the default ones). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val backend = BackendStandIn.start(0)
    private var proxy: HttpServer? = null

    @After
    fun tearDown() {
        proxy?.stop(0)
        backend.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun day(offset: Long) = LocalDate.now(ZoneOffset.UTC).plusDays(offset)
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun mainScreen(baseUrl: String = backend.baseUrl()): LeagueActivity {
        System.setProperty("backend.url", baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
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
        val pager = main.findViewById<ViewPager2>(R.id.vpFixtures)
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
        assertEquals(listOf(more, "Yesterday", live, "Today", "Tomorrow", more), tabTitles(main))
        assertEquals(listOf(more, day(-1).toString(), live, day(0).toString(), day(1).toString(), more), main.viewModel.datePages.value!!.map { it.date })
        // leagues by name on each page; the live tab is home while a fixture is live
        assertEquals(listOf("l-201", "l-101"), main.viewModel.datePages.value!![3].leagues.map { it.leagueID })
        assertEquals(2, main.findViewById<ViewPager2>(R.id.vpFixtures).currentItem)
        val rows = leagueRows(shownPage(main))
        assertEquals(listOf("Super Lig"), rows.map { it.findViewById<TextView>(R.id.tvLeague).text.toString() })
    }

    @Test
    fun theFirstTabLoadsEarlierDatesAndShowsTheNearestOfThem() {
        val main = mainScreen()
        main.findViewById<TabLayout>(R.id.tabsFixtures).getTabAt(0)!!.select()
        idleUntil { main.viewModel.datePages.value!!.size > 6 }
        val dates = main.viewModel.datePages.value!!.map { it.date }
        assertEquals(listOf(day(-70), day(-3), day(-2), day(-1)).map { it.toString() }, dates.subList(1, 5))
        assertEquals(3, main.findViewById<ViewPager2>(R.id.vpFixtures).currentItem)
        val shownDate = day(-2).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()))
        assertTrue(texts(shownPage(main)).contains(shownDate))
    }

    @Test
    fun aLiveRefreshMovesTheFixtureThatWentLiveOntoTheLiveTab() {
        // the first load answers before the live fixture kicked off; later answers are the stand-in's own
        var first = true
        proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val upstream = URL(backend.baseUrl().removeSuffix("/api/") + exchange.requestURI).openConnection() as HttpURLConnection
                upstream.requestMethod = exchange.requestMethod
                exchange.requestHeaders["Content-Type"]?.let { upstream.setRequestProperty("Content-Type", it[0]) }
                val body = exchange.requestBody.readBytes()
                if (body.isNotEmpty()) upstream.apply { doOutput = true }.outputStream.use { it.write(body) }
                var answer = upstream.inputStream.readBytes().toString(Charsets.UTF_8)
                if (first && exchange.requestURI.path.matches(Regex(".*/fixtures/[A-Za-z].*")) && !exchange.requestURI.path.contains("/live/")) {
                    first = false
                    answer = answer.replace("\"LIVE\"", "\"UPCOMING\"")
                }
                val bytes = answer.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        val main = mainScreen("http://127.0.0.1:${proxy!!.address.port}/api/")
        val pager = main.findViewById<ViewPager2>(R.id.vpFixtures)
        assertEquals(listOf<String>(), main.viewModel.datePages.value!![2].leagues.map { it.leagueID })
        assertEquals(3, pager.currentItem)
        main.viewModel.refreshLiveFixtures()
        idleUntil { main.viewModel.datePages.value!![2].leagues.isNotEmpty() }
        assertEquals(2, main.viewModel.currentIndex)
        pager.setCurrentItem(2, false)
        val rows = leagueRows(shownPage(main))
        assertEquals(listOf("Super Lig"), rows.map { it.findViewById<TextView>(R.id.tvLeague).text.toString() })
    }

    @Test
    fun aFinishedRowOpensTheFixtureAndAnUpcomingOneShowsItsToast() {
        val main = mainScreen()
        main.findViewById<ViewPager2>(R.id.vpFixtures).setCurrentItem(3, false)
        // today: Premier Division's upcoming fixture first
        leagueRows(shownPage(main))[0].findViewById<RecyclerView>(R.id.rvFixtures).getChildAt(0).performClick()
        assertEquals(main.getString(R.string.fixture_error_upcoming), ShadowToast.getTextOfLatestToast())
        main.findViewById<ViewPager2>(R.id.vpFixtures).setCurrentItem(1, false)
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
        val pick = { date: LocalDate -> FixturesDateListener(fragment).onPositiveButtonClick(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) }
        pick(day(-1))
        idleUntil { fragment.fixturesViewModel.leaguePages.value!!.isNotEmpty() }
        val list = main.findViewById<RecyclerView>(R.id.rvDatePage)
        shadowOf(Looper.getMainLooper()).idle()
        val leagues = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.rvFixtures) != null }
        assertEquals(listOf("Premier Division", "Super Lig"), leagues.map { it.findViewById<TextView>(R.id.tvLeague).text.toString() })
        assertEquals(View.GONE, empty.visibility)
        pick(day(30))
        idleUntil { !fragment.fixturesViewModel.loading }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = day(30).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()))
        assertEquals(main.getString(R.string.fixtures_empty_date, shown), empty.text.toString())
    }
}
