package unnamed;

import java.io.File;

/**
 * File name helpers.
 */
public final class FileExtensions {
    private FileExtensions() {
    }

    /** The part of the file's name after its last dot ("" without one). */
    public static String extensionOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
