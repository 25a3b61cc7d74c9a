package unnamed;

import android.view.ViewTreeObserver;

import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteDialogAccess;

/**
 * Waits for the next layout, once; kind picks what then runs. Kind 4: the route controller
 * dialog's group list, laid out anew, fades its items in.
 */
public final class LayoutListenerDispatch implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutListenerDispatch(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 4) {
            MediaRouteControllerDialog dialog = (MediaRouteControllerDialog) target;
            MediaRouteDialogAccess.volumeGroupList(dialog).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            MediaRouteDialogAccess.startGroupListFadeInAnimationInternal(dialog);
        }
    }
}
