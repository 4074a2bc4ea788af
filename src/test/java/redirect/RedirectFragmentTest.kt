/*
 * Checks the TV tab of LeagueActivity against a stored redirect, with one server serving the whole
 * class. The first test lets the splash screen's settings call store the redirect and then follows
 * the splash to the main screen. The second test saves a redirect directly and checks that leaving
 * out the IPTV URL hides only the IPTV button. openTvTab selects the tab and waits for its message
 * before returning.
 */
package redirect

import android.app.Activity
import android.content.Intent
import android.view.View
import app.BaseApplication
import app.di.AppComponent
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sysavel.tr.R
import com.sysavel.tr.domain.models.settings.Redirect
import com.sysavel.tr.presenter.ui.league.LeagueActivity
import com.sysavel.tr.presenter.ui.league.fixtures.fixture.texts
import com.sysavel.tr.presenter.ui.league.fixtures.fixture.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedirectFragmentTest {
    companion object {
        /**
         * Set in startBackend before any test runs, and shared by both tests.
         */
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            // Set once, before any activity in this class is built.
            System.setProperty("backend.url", backend.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /**
     * The app's dependency component, used to reach local storage directly.
     */
    private val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent

    /** The main screen switched to its TV tab. */
    private fun openTvTab(intent: Intent? = null): LeagueActivity {
        // With a null intent, the activity starts with no extras.
        val activity = Robolectric.buildActivity(LeagueActivity::class.java, intent).setup().get()
        // Setting selectedItemId acts like tapping the tab, so the TV screen is shown.
        activity.findViewById<BottomNavigationView>(R.id.navLeague).selectedItemId = R.id.navTv
        // The tab has loaded once its TV message has text.
        waitUntil { texts(activity.window.decorView, R.id.tvRedirectMessage).any { it.isNotEmpty() } }
        return activity
    }

    @Test
    fun storedRedirectShowsBothMessagesAndAButtonOpensItsUrl() {
        // the splash screen's settings call stores the stand-in's redirect, then opens the main screen
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // The intent the splash started is passed on, so the main screen receives it unchanged.
        val activity = openTvTab(shadowOf(splash).nextStartedActivity)
        val root = activity.window.decorView
        assertEquals(listOf("Watch the matches on TV"), texts(root, R.id.tvRedirectMessage))
        assertEquals(listOf("Watch the matches on IPTV"), texts(root, R.id.iptvRedirectMessage))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnRedirect).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnIPTV).visibility)

        // The IPTV button opens its URL with ACTION_VIEW.
        activity.findViewById<View>(R.id.btnIPTV).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://iptv.example/", started.dataString)
    }

    @Test
    fun aRedirectWithoutIptvUrlHidesOnlyThatButton() {
        runBlocking {
            // Saved before the activity is built, so the tab reads this redirect without any
            // settings call.
            component.settingLocalDataSource.get().saveRedirect(Redirect("IPTV soon", "", "Watch on TV", "https://tv.example/"))
        }
        val activity = openTvTab()
        assertEquals(listOf("IPTV soon"), texts(activity.window.decorView, R.id.iptvRedirectMessage))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnRedirect).visibility)
        // Only btnIPTV is gone; the IPTV message still shows and the TV button stays visible.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnIPTV).visibility)
    }
}
