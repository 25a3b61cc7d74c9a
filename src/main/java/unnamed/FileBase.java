package unnamed;

import java.io.File;

/**
 * Base of the file-backed stores (FileBackedBase): holds the file it was built on.
 */
public abstract class FileBase {
    public final File file;

    public FileBase(File file) {
        this.file = file;
    }
}
