package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The crash reports' folders: the files folder and the folders of open, priority and native
 * reports under it.
 */
public final class FileStore {
    public final Object filesDir;
    public final Object reportsDir;
    public final Object priorityReportsDir;
    public final Object nativeReportsDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
        this.reportsDir = new File(filesDir, "reports");
        this.priorityReportsDir = new File(filesDir, "priority-reports");
        this.nativeReportsDir = new File(filesDir, "native-reports");
    }

    /** The files as a list; a folder that cannot be read (null) gives an empty list. */
    public static List listOf(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
