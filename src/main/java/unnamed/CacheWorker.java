package unnamed;

import com.android.volley.CacheDispatcher;

import java.util.concurrent.BlockingQueue;

/**
 * The cache worker thread of the request queue (Volley's CacheDispatcher).
 */
public class CacheWorker extends CacheDispatcher {
    public CacheWorker(BlockingQueue cacheQueue, BlockingQueue networkQueue, DiskCache cache, Listener delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }
}
