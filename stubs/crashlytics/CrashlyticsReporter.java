// Stands for Firebase Crashlytics' SessionReportingCoordinator (not served): plain, its report file store.
package crashlytics;

import reports.CrashlyticsFileStore;

public final class CrashlyticsReporter {
    public final CrashlyticsFileStore fileStore;

    public CrashlyticsReporter(CrashlyticsFileStore fileStore) {
        this.fileStore = fileStore;
    }
}
