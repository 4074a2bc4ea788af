/*
 * Loads and shows AdMob ads for an activity. Ad unit IDs come from string resources, and banners
 * are sized to the usable window width and placed into a container view. Interstitials are loaded
 * asynchronously and returned through a callback, as the ad or as null on failure. That result is
 * meant for showInterstitialAd, which runs the dismissal action whether the ad is dismissed, fails
 * to show, or was never loaded.
 */
package com.sysavel.tr.presenter.ui.ad

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.LoadAdError
import com.sysavel.tr.R

class AdViewModel : ViewModel() {
    // adType is the ad type's position plus one: 1 banner, 2 interstitial, 3 native
    fun getAdUnitId(context: Context, adType: Int): String = when (adType - 1) {
        0 -> context.getString(R.string.admob_live_banner)
        1 -> context.getString(R.string.admob_live_interstitial)
        // Any adType other than 1 to 3, for example 4, falls through to the throwing branch below.
        2 -> context.getString(R.string.admob_live_native)
        else -> throw NoWhenBranchMatchedException()
    }
    fun loadBannerAd(activity: Activity, view: ViewGroup) {
        val context: Context = activity
        AdView(context).also {
            it.adUnitId = getAdUnitId(context, 1)
            val display = context.resources.displayMetrics
            // Usable window width in pixels, without the system bars
            val width = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    val currentWindowMetrics = activity.windowManager.currentWindowMetrics
                    val insets = currentWindowMetrics.windowInsets
                        .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                    currentWindowMetrics.bounds.width() - insets.left - insets.right
                }
                else -> display.widthPixels
            }
            // Converts pixels to density-independent pixels, because the adaptive size call
            // expects dp. For example, 1080 px at density 2.625 gives 411 after truncation.
            val adWidth = (width / display.density).toInt()
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth).also { adSize ->
                it.setAdSize(adSize)
                it.loadAd(AdRequest.Builder().build())
            }
            // The container is cleared first, so repeated calls leave only the newest banner in
            // it.
            view.removeAllViews()
            view.addView(it)
        }
    }
    fun loadInterstitialAd(activity: Activity, callback: (InterstitialAd?) -> Unit) {
        getAdUnitId(activity, 2).let { adUnitId ->
            val request = AdRequest.Builder().build()
            val loadCallback = InterstitialLoadCallback(callback)
            // Loading is asynchronous: callback later receives the ad, or null on failure, through
            // the load callback below.
            InterstitialAd.load(activity, adUnitId, request, loadCallback)
        }
    }
    fun showInterstitialAd(
        activity: Activity,
        interstitialAd: InterstitialAd?,
        onAdDismissed: () -> Unit
    ) {
        when {
            interstitialAd != null -> {
                val contentCallback = InterstitialContentCallback(onAdDismissed)
                // The content callback is set before show, so a dismissal or a failed show reaches
                // onAdDismissed.
                interstitialAd.fullScreenContentCallback = contentCallback
                interstitialAd.show(activity)
            }
            else -> onAdDismissed()
        }
    }
    private class InterstitialLoadCallback(private val callback: (InterstitialAd?) -> Unit) : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            callback(interstitialAd)
        }
        override fun onAdFailedToLoad(adError: LoadAdError) {
            callback(null)
        }
    }
    /**
     * Dismissal and a failed show both run the same action, so callers need not tell them apart.
     */
    private class InterstitialContentCallback(private val callback: () -> Unit) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            callback()
        }
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            callback()
        }
    }
}
