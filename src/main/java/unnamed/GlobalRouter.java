/*
 * Keeps the router's shared state: a use count for each base id, so that route ids from one
 * provider stay unique, plus the selected route with its controller and a pending controller and
 * selection. setSelectedRoute writes into the router passed to it, which need not be this one, and
 * refreshes a group route's members.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider.DynamicGroupRouteController;
import androidx.mediarouter.media.MediaRouteProvider.RouteController;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The routes of all providers and the one selected, with the controller that drives it.
 */
public final class GlobalRouter {
    public final Map<String, Integer> uniqueIdCounts = new HashMap<>();
    public RouteEntry selectedRoute;
    public RouteController selectedController;
    public DynamicGroupRouteController pendingController;
    public RouteSelection pendingSelection;

    /**
     * The provider's id joined with the route's id, numbered when it was handed out before.
     */
    public String assignRouteUniqueId(RouteProviderInfo provider, String descriptorId) {
        // The base id is the provider component's short flattened name, a colon and the descriptor
        // id.
        String base = provider.provider.getMetadata().getComponentName().flattenToShortString() + ":" + descriptorId;
        Integer count = uniqueIdCounts.get(base);
        // For example, the first call for a base stores 1 and returns the base alone, the second
        // stores 2 and returns base + "_1", and the third returns base + "_2".
        uniqueIdCounts.put(base, count == null ? 1 : count + 1);
        return count == null ? base : base + "_" + count;
    }

    public void setSelectedRoute(GlobalRouter router, RouteEntry route, RouteController controller, int reason, boolean sync, RouteSelection selection, Collection routes) {
        router.selectedRoute = route;
        router.selectedController = controller;
        // Only a group route takes the new member list; for a plain route, or when routes is null,
        // the members stay as they were.
        GroupRouteEntry group = route.asGroup();
        if (group != null && routes != null) {
            group.updateRoutes(routes);
        }
    }

    public void updateRouteDescriptor(RouteEntry route, MediaRouteDescriptor descriptor) {
        route.updateDescriptor(descriptor);
    }
}
