/*
 * Application start-up: after the base setup runs, it turns on Crashlytics crash reporting and
 * initializes the Mobile Ads SDK for this app.
 */
package com.sysavel.tr.presenter.ui

import app.BaseApplication
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics

class KralBozguncuApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
        MobileAds.initialize(this)
    }
}
