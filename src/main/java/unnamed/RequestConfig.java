package unnamed;

import android.os.Bundle;

/**
 * The settings a RequestOptions is made from.
 */
public final class RequestConfig {
    public boolean enableHeader;
    public boolean enableFooter;
    public boolean enableAds;
    public boolean enableTracking;
    public Bundle extras;
}
