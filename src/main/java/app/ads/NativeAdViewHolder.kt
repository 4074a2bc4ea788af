/*
 * Renders each loaded native ad into the given container. A fresh NativeAdView gets the ad layout,
 * its headline, body and action texts are filled from the ad, and those views are registered
 * before setNativeAd.
 */
package app.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sysavel.tr.databinding.ViewNativeAdBinding
import com.sysavel.tr.presenter.ui.ad.AdViewModel

/**
 * Shows a loaded native ad in the ad row's container.
 */
class NativeAdViewHolder(
    private val context: Context,
    private val container: ViewGroup,
    private val adViewModel: AdViewModel
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adView = NativeAdView(context)
        val binding = ViewNativeAdBinding.inflate(LayoutInflater.from(context), adView, true)
        binding.tvAdHeadline.text = nativeAd.headline
        binding.tvAdBody.text = nativeAd.body
        binding.btnAdAction.text = nativeAd.callToAction
        adView.headlineView = binding.tvAdHeadline
        adView.bodyView = binding.tvAdBody
        adView.callToActionView = binding.btnAdAction
        adView.setNativeAd(nativeAd)
        // Clearing first makes a new ad replace the previous one, and showing the container undoes
        // a hide from an earlier failed load.
        container.removeAllViews()
        container.addView(adView)
        container.isVisible = true
    }
}
