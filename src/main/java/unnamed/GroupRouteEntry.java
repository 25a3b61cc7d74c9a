package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A route that plays on several member routes at once.
 */
public final class GroupRouteEntry extends RouteEntry {
    public final List<Object> members = new ArrayList<>();

    public GroupRouteEntry(RouteProviderInfo provider, String descriptorId, String uniqueId) {
        super(provider, descriptorId, uniqueId);
    }

    public void updateRoutes(Collection routes) {
        members.clear();
        members.addAll(routes);
    }
}
