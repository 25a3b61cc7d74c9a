package unnamed;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider.DynamicGroupRouteController;

import java.util.Collection;

/**
 * Told the routes of a dynamic group route controller changed.
 */
public interface Observer {
    void onRoutesChanged(DynamicGroupRouteController controller, MediaRouteDescriptor groupRoute, Collection routes);
}
