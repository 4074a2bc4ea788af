// Stands for DataTransport's runtime.logging.Logging (transport-runtime): tagged android.util.Log calls.
package logging;

import android.util.Log;

public final class Logging {
    public static void debug(String tag, String message, Object arg) {
        if (Log.isLoggable("TransportRuntime." + tag, Log.DEBUG)) {
            Log.d("TransportRuntime." + tag, String.format(message, arg));
        }
    }

    public static void info(String tag, String message) {
        Log.i("TransportRuntime." + tag, message);
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e("TransportRuntime." + tag, message, e);
    }
}
