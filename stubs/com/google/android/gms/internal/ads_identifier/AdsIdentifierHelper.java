// Stands for play-services-ads-identifier's internal helper whose static field the proxy reads only to load the class.
package com.google.android.gms.internal.ads_identifier;

public final class AdsIdentifierHelper {
    public static final int CLASS_INIT = 0;
}
