// Stands for Firebase Crashlytics' CrashlyticsReportWithSessionId (not served): plain, the report's session id.
package crashlytics;

public final class DataTransportReport {
    public final String reportId;

    public DataTransportReport(String reportId) {
        this.reportId = reportId;
    }

    public String getReportId() {
        return reportId;
    }
}
