package unnamed;

import androidx.mediarouter.media.MediaRouteProvider;

/**
 * A media route provider as the router knows it.
 */
public final class RouteProviderInfo {
    public final MediaRouteProvider provider;

    public RouteProviderInfo(MediaRouteProvider provider) {
        this.provider = provider;
    }
}
