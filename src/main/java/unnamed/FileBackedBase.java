/*
 * Abstract FileBase subclass that passes its File to the superclass and adds nothing.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedBase extends FileBase {
    public FileBackedBase(File file) {
        super(file);
    }
}
