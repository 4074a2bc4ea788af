// Stand-in for the Mobile Ads SDK's internal service registry singleton (not served): instance is
// the singleton, settings.store() hands out the process-wide ad settings store (AdSettingsStore)
// that loadAppOpenAd reads.
package com.google.android.gms.internal.ads

class AdsServiceRegistry {
    val settings = Settings()

    class Settings {
        private val store = AdSettingsStore()

        fun store(): Any = store
    }

    companion object {
        val instance = AdsServiceRegistry()
    }
}
