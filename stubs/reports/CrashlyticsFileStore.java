// Stands for Firebase Crashlytics' CrashlyticsReportPersistence/FileStore (not served): plain, its three report
// directories and the file listing helpers.
package reports;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CrashlyticsFileStore {
    public final File crashlyticsDir;
    public final File anrDir;
    public final File nativeDir;

    public CrashlyticsFileStore(File crashlyticsDir, File anrDir, File nativeDir) {
        this.crashlyticsDir = crashlyticsDir;
        this.anrDir = anrDir;
        this.nativeDir = nativeDir;
    }

    /** The files of dir that filter accepts; none when dir cannot be listed. */
    public static List<File> filesFor(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }

    @SafeVarargs
    public static List<File> concat(List<File>... lists) {
        ArrayList<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
