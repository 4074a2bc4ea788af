/*
 * Follows the app's own navigation under Robolectric. launcher resolves the manifest's launch
 * intent, next takes the intent an activity started, and both build the named class through setup.
 * idleUntil drains the main looper while background threads do their work, and texts and show
 * capture what a screen displays.
 */
package com.sysavel.tr.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Runs the app as Android does under Robolectric: the manifest's launcher, then each started activity. */
object AppRun {
    fun launcher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Fails with a NullPointerException if the manifest declares no launcher.
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The activity that [from] started, created and resumed. */
    fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity!!)

    private fun start(intent: Intent): Activity {
        // The class comes from the intent's component, so the exact activity the app asked for is
        // built; asSubclass throws for anything that is not an Activity.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until [done], while the app's background work goes on in its threads. */
    fun idleUntil(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            // Each pass runs every due main-looper task and then checks done. The deadline fails
            // the test only after a check has come back false, and the short sleep lets background
            // threads progress.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    fun idleFor(seconds: Int) {
        val end = System.currentTimeMillis() + seconds * 1000L
        // The extra second keeps idleUntil's own deadline from firing first: idleFor(3) waits 3000
        // ms under a 4000 ms limit.
        idleUntil(seconds + 1) { System.currentTimeMillis() >= end }
    }

    /** The texts shown on screen, in view order. */
    fun texts(view: View): List<String> = when {
        // isShown also checks ancestors, so a hidden subtree adds nothing.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Prints what [root] shows and saves it as target/[name].png. */
    fun show(name: String, root: View): List<String> {
        val shown = texts(root)
        println("[$name] " + shown.ifEmpty { listOf("(no text)") }.joinToString(" | "))
        // root must already be laid out, since createBitmap rejects a zero width or height, and
        // the target directory must already exist.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return shown
    }
}
