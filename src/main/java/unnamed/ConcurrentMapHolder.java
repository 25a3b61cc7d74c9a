/*
 * Wraps one raw-typed ConcurrentHashMap, created at construction, for use across threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
    public final ConcurrentHashMap cache;

    public ConcurrentMapHolder() {
        this.cache = new ConcurrentHashMap();
    }
}
