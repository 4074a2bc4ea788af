/*
 * Starts a server, then starts the app from its launcher, checks that it goes from SplashActivity
 * to LeagueActivity, and prints and saves each screen. NATIVE graphics mode lets views really draw
 * into the saved bitmaps. The qualifiers give a 360 by 640 dp screen at xhdpi, which is 720 by
 * 1280 pixels.
 */
package com.sysavel.tr.start

import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the backend stand-in, then the app from its manifest's launcher,
 * followed to the main screen; each screen is printed and saved under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun startsFromTheLauncherAndReachesTheMainScreen() {
        val backend = BackendStandIn.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        try {
            val splash = AppRun.launcher()
            assertEquals("SplashActivity", splash.javaClass.simpleName)
            AppRun.show("splash", splash.window.decorView) // the logo while the settings load
            // The splash finishes once it has started the main screen.
            AppRun.idleUntil { splash.isFinishing }
            val main = AppRun.next(splash)
            assertEquals("LeagueActivity", main.javaClass.simpleName)
            AppRun.idleFor(3) // the main screen loads its data from the stand-in
            // A main screen with no visible text at all fails the test.
            assertTrue(AppRun.show("main", main.window.decorView).isNotEmpty())
        } finally {
            backend.stop()
        }
    }
}
