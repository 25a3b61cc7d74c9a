package unnamed;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * The response cache of the request queue, kept in a folder (Volley's DiskBasedCache).
 */
public class DiskCache extends DiskBasedCache {
    public DiskCache(File directory) {
        super(directory);
    }
}
