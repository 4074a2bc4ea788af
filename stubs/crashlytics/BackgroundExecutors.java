// Stands for Firebase Crashlytics' Utils.TASK_CONTINUATION_EXECUTOR_SERVICE (not served): plain.
package crashlytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
