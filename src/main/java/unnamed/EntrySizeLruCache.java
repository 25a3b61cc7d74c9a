/*
 * Charges each CacheEntry its own size field against the LruCache limit, instead of one unit per
 * entry.
 */
package unnamed;

import android.util.LruCache;

public final class EntrySizeLruCache extends LruCache {
    @Override // android.util.LruCache
    public final int sizeOf(Object obj, Object obj2) {
        String key = (String) obj;
        return ((CacheEntry) obj2).size;
    }

    public EntrySizeLruCache(int i) {
        super(i);
    }
}
