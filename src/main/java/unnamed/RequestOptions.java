/*
 * Copies a RequestConfig's four flags and its extras at construction.
 */
package unnamed;

import android.os.Bundle;

public final class RequestOptions {

    public final boolean enableHeader;
    public final boolean enableFooter;
    public final boolean enableAds;
    public final boolean enableTracking;
    public final Bundle extras;

    public RequestOptions(RequestConfig requestConfig) {
        enableHeader = requestConfig.enableHeader;
        enableFooter = requestConfig.enableFooter;
        enableAds = requestConfig.enableAds;
        enableTracking = requestConfig.enableTracking;
        // A null bundle becomes the shared empty Bundle; otherwise a new Bundle holds the same
        // mappings, so later puts on the config's bundle do not show here.
        extras = requestConfig.extras == null ? Bundle.EMPTY : new Bundle(requestConfig.extras);
    }
}
