// Stand-ins for Mobile Ads SDK internals (not served) that app/util/AppUtil.kt calls: AdsDebugLog is
// the SDK's debug logger, AdSettingsStore its settings store (lock, cached appSettings,
// readAppSettings() reads them locked).
package com.google.android.gms.internal.ads

import android.util.Log

object AdsDebugLog {
    fun debug(msg: String) {
        Log.d("Ads", msg)
    }
}

class AdSettingsStore {
    val lock = Any()

    var appSettings: AppSettings? = null

    fun readAppSettings(): AppSettings? = synchronized(lock) { appSettings }
}
