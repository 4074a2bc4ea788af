// Stands for Firebase Crashlytics' report-file filter (not served): names that start with the session id.
package reports;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionIdFilter implements FilenameFilter {
    public final String sessionId;

    public SessionIdFilter(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(sessionId);
    }
}
