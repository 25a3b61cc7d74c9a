/*
 * Immutable pair holding a user-defined MediaRouter route and a selection-state holder, both set
 * in the constructor.
 */
package unnamed;

import android.media.MediaRouter;

public final class MediaRouteEntry {
    public final SelectionState routeHolder;
    public final MediaRouter.UserRouteInfo userRoute;

    public MediaRouteEntry(SelectionState routeHolder, MediaRouter.UserRouteInfo userRoute) {
        this.routeHolder = routeHolder;
        this.userRoute = userRoute;
    }
}
