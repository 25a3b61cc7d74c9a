/*
 * Wraps an s71 disk cache built over a directory with a maximum size. It removes the entry for a
 * single request, and close and flush go straight to the cache.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class DiskCacheStore implements Closeable, Flushable {
    public final s71 cache;

    public DiskCacheStore(File directory, long maxCacheSize) {
        this.cache = new s71(directory, maxCacheSize, zx5.i);
    }

    public final void evict(rb request) throws IOException, NoSuchAlgorithmException {
        Intrinsics.N(request, "request");
        s71 cache = this.cache;
        // The cache key is derived from the request's w field by UnitsKt.q0, so the same request
        // always maps to the same key.
        String key = UnitsKt.q0((q92) request.w);
        // Holding the cache's monitor keeps the preparation calls, the lookup and the removal
        // together as one step.
        synchronized (cache) {
            Intrinsics.N(key, "key");
            cache.t();
            cache.a();
            s71.N(key);
            p71 entry = (p71) cache.C.get(key);
            // A key with no entry leaves the cache unchanged.
            if (entry != null) {
                cache.I(entry);
                if (cache.A <= cache.w) {
                    cache.I = false;
                }
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        s71 cache = this.cache;
        cache.close();
    }

    @Override // java.io.Flushable
    public final void flush() throws IOException {
        s71 cache = this.cache;
        cache.flush();
    }
}
