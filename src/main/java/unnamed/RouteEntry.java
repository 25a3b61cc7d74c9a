package unnamed;

import androidx.mediarouter.media.MediaRouteDescriptor;

/**
 * One route of a provider: its id, the router's unique id for it and its last descriptor.
 */
public class RouteEntry {
    public final RouteProviderInfo provider;
    public final String descriptorId;
    public final String uniqueId;
    public MediaRouteDescriptor descriptor;

    public RouteEntry(RouteProviderInfo provider, String descriptorId, String uniqueId) {
        this.provider = provider;
        this.descriptorId = descriptorId;
        this.uniqueId = uniqueId;
    }

    public void updateDescriptor(MediaRouteDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public GroupRouteEntry asGroup() {
        return this instanceof GroupRouteEntry ? (GroupRouteEntry) this : null;
    }
}
