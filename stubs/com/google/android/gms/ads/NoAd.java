// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served here):
// not an SDK class: how every load here ends. Like the SDK, it answers on the main thread after the
// load call has returned, with the SDK's "no fill" error.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    public static void answer(final AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(error()));
        }
    }

    public static <AdT> void answer(final AdLoadCallback<AdT> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error()));
    }

    private static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
