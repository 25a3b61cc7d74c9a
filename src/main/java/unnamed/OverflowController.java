package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * The player controls' overflow row (ClickHandler case 27): the animations that show and hide it,
 * and the controls' hide timer that each click restarts.
 */
public final class OverflowController {
    public final View controls;
    public final Animator showAnimator;
    public final Animator hideAnimator;
    public final Runnable hideAction;
    public final long hideTimeoutMs;

    public OverflowController(View controls, Animator showAnimator, Animator hideAnimator, Runnable hideAction, long hideTimeoutMs) {
        this.controls = controls;
        this.showAnimator = showAnimator;
        this.hideAnimator = hideAnimator;
        this.hideAction = hideAction;
        this.hideTimeoutMs = hideTimeoutMs;
    }

    public void resetHideTimer() {
        controls.removeCallbacks(hideAction);
        controls.postDelayed(hideAction, hideTimeoutMs);
    }
}
