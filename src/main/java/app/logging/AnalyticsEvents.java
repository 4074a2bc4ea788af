/*
 * Declares a backend with three boolean checks, calls that log events, custom events, timings and
 * custom keys, and a lookup returning a session file provider, each taking a string argument.
 */
package app.logging;

import app.logging.NativeSessionFileProvider;

public interface AnalyticsEvents {
    boolean isCollectionEnabled(String str);

    boolean isDataCollectionEnabled(String str);

    boolean isDebugEnabled(String str);

    void logEvent(String str, int number, String str2, int number2, long value, long value2, boolean flag, int number3, String str3, String str4);

    void logCustomEvent(String str, String str2, String str3, String str4, String str5, int number, String str6);

    void recordTiming(String str, String str2, long value);

    void setCustomKey(String str, String str2, String str3, boolean flag);

    NativeSessionFileProvider getSessionFileProvider(String str);
}
