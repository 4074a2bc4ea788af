/*
 * Runs the splash screen against local HTTP servers and checks three outcomes. An update
 * announcement shows a dialog whose positive button opens the update page. An API error envelope
 * puts its message in the error panel. An unreachable backend shows the network error until retry
 * reaches a server started on the same port.
 */
package com.sysavel.tr.start

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import com.sysavel.tr.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun anAnnouncedUpdateShowsThePromptWhoseButtonOpensTheUpdatePage() {
        // a backend announcing an update to this version, with no countries
        val server = backend("""{"status":1,"message":"","result":{"shouldUpdate":true,"update":{"updateMessageTitle":"New version",
            "updateMessageBody":"Please update","updateMessageButton":"Get it","updateUrl":"https://update.example/app"},"shouldRedirect":false}}""")
        try {
            val splash = AppRun.launcher()
            AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val prompt = ShadowDialog.getLatestDialog()
            // The dialog shows the title, body and button text in that order.
            assertEquals(listOf("New version", "Please update", "Get it"), AppRun.texts(prompt.window!!.decorView))
            // button1 is the AlertDialog's positive button.
            prompt.findViewById<View>(android.R.id.button1).performClick()
            // peek waits without consuming the start; the next line then takes the intent.
            AppRun.idleUntil { shadowOf(splash).peekNextStartedActivityForResult() != null }
            val opened = shadowOf(splash).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://update.example/app", opened.dataString)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun anApiErrorOnTheSettingsShowsItsMessageInTheErrorPanel() {
        // A status of 0 marks a failure, and the test expects its message to be shown verbatim.
        val server = backend("""{"status":0,"message":"Settings are down"}""")
        try {
            val splash = AppRun.launcher()
            val panel = splash.findViewById<View>(R.id.container_error)
            AppRun.idleUntil { panel.isShown }
            assertEquals("Settings are down", splash.findViewById<TextView>(R.id.tv_error).text.toString())
        } finally {
            server.stop(0)
        }
    }

    // A backend that answers the settings call with the given envelope and every other call with no rows.
    private fun backend(settings: String): HttpServer {
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val envelope = if (exchange.requestURI.path.endsWith("settings/android")) settings else """{"status":1,"message":"","result":[]}"""
            val body = envelope.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Set after start, so the chosen port is known, and before the app launches.
        System.setProperty("backend.url", "http://127.0.0.1:${server.address.port}/api/")
        return server
    }

    @Test
    fun aFailedSettingsCallShowsTheErrorPanelAndRetryMovesOn() {
        // Starting a server and stopping it at once yields a port where nothing listens. The same
        // port is reused below, so the app's unchanged base URL reaches the new server on retry.
        val port = BackendStandIn.start(0).apply { stop() }.port()
        System.setProperty("backend.url", "http://127.0.0.1:$port/api/")
        val splash = AppRun.launcher()
        val panel = splash.findViewById<View>(R.id.container_error)
        AppRun.idleUntil { panel.isShown }
        // A refused connection is reported with the network_error_internet text.
        assertEquals(splash.getString(R.string.network_error_internet), splash.findViewById<TextView>(R.id.tv_error).text.toString())
        val backend = BackendStandIn.start(port)
        try {
            splash.findViewById<View>(R.id.btn_retry).performClick()
            AppRun.idleUntil { splash.isFinishing }
            assertEquals("com.sysavel.tr.presenter.ui.league.LeagueActivity", shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            backend.stop()
        }
    }
}
