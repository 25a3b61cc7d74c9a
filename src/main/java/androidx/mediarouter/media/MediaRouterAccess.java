package androidx.mediarouter.media;

import android.os.Bundle;
import android.os.Messenger;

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

    /** A message from a route provider service to its client (what 5: the descriptor changed). */
    public static void sendMessage(Messenger messenger, int what, int requestId, int arg, Object obj, Bundle data) {
        MediaRouteProviderService.sendMessage(messenger, what, requestId, arg, obj, data);
    }
}
