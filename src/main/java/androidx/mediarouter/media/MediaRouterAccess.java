package androidx.mediarouter.media;

import java.util.Collection;

/**
 * The dynamic-routes listener interface and the global router are visible in this package only;
 * the app's routes-changed role (unnamed.TypedPayload) implements the listener and hands the change
 * to the router through this.
 */
public final class MediaRouterAccess {
    private MediaRouterAccess() {
    }

    public interface DynamicRoutesListener extends MediaRouteProvider.DynamicGroupRouteController.OnDynamicRoutesChangedListener {
    }

    public static void handleRoutesChanged(Object globalRouter, MediaRouteProvider.DynamicGroupRouteController controller,
            MediaRouteDescriptor groupRoute, Collection routes) {
        ((MediaRouter.GlobalMediaRouter) globalRouter).mDynamicRoutesListener.onRoutesChanged(controller, groupRoute, routes);
    }
}
