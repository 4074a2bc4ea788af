/*
 * Collapses an ad's container when its ad fails to load, whatever the error, while other ad events
 * keep the empty base behaviour.
 */
package app.adlisteners

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Hides the ad container when its ad fails to load, so no empty row is left on screen.
 */
class AdContainerListener(private val container: ViewGroup) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        container.isVisible = false
    }
}
