/*
 * Overrides SplashTheme to skip every splash-screen attribute lookup, resolving only
 * postSplashScreenTheme into a fresh TypedValue.
 */
package app.splash

import android.app.Activity
import android.util.TypedValue

class LegacySplashTheme(activity: Activity) : SplashTheme(activity) {
    override fun applySplashTheme() {
        val theme = activity.theme
        val typedValue = TypedValue()
        // Only switches to the post-splash theme.
        applyPostSplashTheme(theme, typedValue)
    }
}
