/*
 * Writes messages to the Android log under one fixed tag, checking each message's level before it
 * is written.
 */
package app.logging;

import android.util.Log;

public class CrashlyticsLogger {
    /**
     * Shared instance; it holds no state, so every instance logs the same way.
     */
    public static final CrashlyticsLogger DEFAULT = new CrashlyticsLogger("FirebaseCrashlytics");

    // The tag argument is not used; messages are always logged under "FirebaseCrashlytics".
    public CrashlyticsLogger(String tag) {
    }

    /**
     * INFO and higher always pass. Lower levels such as DEBUG or VERBOSE pass only when the
     * platform reports the tag loggable at that level.
     */
    public final boolean isLoggable(int level) {
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void debug(String msg) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    public void error(String msg) {
        if (isLoggable(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", msg, null);
        }
    }

    public void verbose(String msg) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    public void warn(String msg) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, null);
        }
    }

    /**
     * Same WARN gate as warn, but the throwable is passed so its stack trace is logged too.
     */
    public void warnWithCause(String msg, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, throwable);
        }
    }
}
