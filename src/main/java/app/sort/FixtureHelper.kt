/*
 * Shared helpers for fixture screens: Glide image loading, visibility, date formatting, status
 * text and in-place sorting of a date page. Every loadImage and loadLogo variant ends in the first
 * loadImage, so the crop choice lives in one place.
 */
package app.sort

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.sysavel.tr.R
import com.sysavel.tr.domain.models.DatePage
import com.sysavel.tr.domain.models.country.League
import com.sysavel.tr.domain.models.fixture.Fixture
import com.sysavel.tr.domain.models.fixture.FixtureType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FixtureHelper {
    fun loadImage(activity: Activity, url: String, iv: ImageView, circle: Boolean) {
        Glide.with(activity).load(url).let { if (circle) it.circleCrop() else it }.into(iv)
    }

    /**
     * The extension compiles to the same JVM signature as loadImage above, (Activity, String,
     * ImageView, boolean), so it needs a different JVM name.
     */
    @JvmName("loadImageOf")
    fun Activity.loadImage(url: String, iv: ImageView, circle: Boolean) = loadImage(this, url, iv, circle)

    fun loadLogo(activity: Activity, url: String, iv: ImageView, circle: Boolean) = loadImage(activity, url, iv, circle)

    fun View.setVisible(visible: Boolean) {
        isVisible = visible
    }

    /**
     * A new formatter is made per call, so no SimpleDateFormat instance is shared; with "HH:mm" a
     * kick-off at 7:05 pm in the default time zone prints "19:05".
     */
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    // the minute while live, FT when finished, otherwise the kick-off time
    fun statusText(context: Context, fixture: Fixture): String = when (fixture.type) {
        FixtureType.LIVE -> context.getString(R.string.fixture_status_live, fixture.elapsed)
        FixtureType.FINISHED -> context.getString(R.string.fixture_status_finished)
        else -> formatDate(fixture.date, "HH:mm")
    }

    // leagues by name, fixtures by time (ascending or descending)
    fun sortDatePage(leagues: List<League>, datePage: DatePage, asc: Boolean) {
        // The page's own lists are reordered in place and nothing is returned, so callers see the
        // change through the same DatePage.
        if (datePage.leagues.size > 1) datePage.leagues.sortWith(LeaguePageNameComparator(leagues))
        datePage.leagues.forEach {
            it.fixtures.sortWith(if (asc) FixtureDateAscComparator() else FixtureDateDescComparator())
        }
    }
}
