package unnamed;

import java.lang.ref.SoftReference;

/**
 * A replaceable soft reference: the cached value may be cleared under memory pressure and made
 * again.
 */
public final class SoftRefHolder {
    public SoftReference reference = new SoftReference(null);
}
