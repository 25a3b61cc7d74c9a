/*
 * A File with a public size field that its constructor sets to -1.
 */
package unnamed;

import java.io.File;

public final class CachedFile extends File {
    public long cachedSize;

    public CachedFile(final File file, final String name) {
        super(file, name);
        this.cachedSize = -1L;
    }
}
