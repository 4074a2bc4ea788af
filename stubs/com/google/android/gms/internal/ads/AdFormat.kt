// Stand-in for the Mobile Ads SDK's internal ad-format enum (not served); app/util/AppUtil.kt's
// loadAppOpenAd names only AppOpen.
package com.google.android.gms.internal.ads

enum class AdFormat { AppOpen }
