// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served here):
// MobileAds. Nothing to start: every ad request answers "no ad".
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
