/*
 * Reads the splash-screen attributes from the activity's current theme, then switches the activity
 * to the theme named by postSplashScreenTheme. One TypedValue is shared by all lookups, so each
 * resolveAttribute call overwrites the previous result. applyPostSplashTheme resolves its own
 * attribute and never relies on what was left there.
 */
package app.splash

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import com.sysavel.tr.R

open class SplashTheme(val activity: Activity) {
    open fun applySplashTheme() {
        val theme = activity.theme
        val typedValue = TypedValue()

        // Passing true for resolveRefs makes the lookup follow attribute references to their final
        // value.
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)

        // Animasyonlu ikonu almaya çalışalım
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            val iconResId = typedValue.resourceId
            theme.getDrawable(iconResId)
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)

        // Tema uygulama işlemleri
        applyPostSplashTheme(theme, typedValue)
    }

    fun applyPostSplashTheme(theme: Resources.Theme, typedValue: TypedValue) {
        // Post-splash temasını uygula
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val postSplashScreenThemeResId = typedValue.resourceId
            // A missing attribute or null resource leaves the current theme in place.
            if (postSplashScreenThemeResId != Resources.ID_NULL) activity.setTheme(postSplashScreenThemeResId)
        }
    }
}
