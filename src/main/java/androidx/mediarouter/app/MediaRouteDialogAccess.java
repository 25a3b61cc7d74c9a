package androidx.mediarouter.app;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.mediarouter.media.MediaRouter;

/**
 * The route controller dialog's group list and volume slider state are visible in this package
 * only; the app's copies of the dialog's deferred steps (unnamed.DispatchRunnable, kinds 19 and 20)
 * reach them through these.
 */
public final class MediaRouteDialogAccess {
    private MediaRouteDialogAccess() {
    }

    public static void clearGroupListAnimation(MediaRouteControllerDialog dialog, boolean exceptAddedRoutes) {
        dialog.clearGroupListAnimation(exceptAddedRoutes);
    }

    public static View volumeGroupList(MediaRouteControllerDialog dialog) {
        return dialog.mVolumeGroupList;
    }

    public static void startGroupListFadeInAnimationInternal(MediaRouteControllerDialog dialog) {
        dialog.startGroupListFadeInAnimationInternal();
    }

    public static MediaRouter.RouteInfo routeInVolumeSliderTouched(MediaRouteControllerDialog dialog) {
        return dialog.mRouteInVolumeSliderTouched;
    }

    public static void clearRouteInVolumeSliderTouched(MediaRouteControllerDialog dialog) {
        dialog.mRouteInVolumeSliderTouched = null;
    }

    public static boolean hasPendingUpdate(MediaRouteControllerDialog dialog) {
        return dialog.mHasPendingUpdate;
    }

    public static boolean pendingUpdateAnimationNeeded(MediaRouteControllerDialog dialog) {
        return dialog.mPendingUpdateAnimationNeeded;
    }

    public static void update(MediaRouteControllerDialog dialog, boolean animate) {
        dialog.update(animate);
    }
}
