/*
 * Transition listener that calls suppressLayout on one container, passing true on resume and false
 * on start, pause and end.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

public final class LayoutSuppressListener extends TransitionListenerBase {
    public final ViewGroup container;
    /**
     * Set on pause and cleared on resume, so an end that follows a pause skips a second
     * suppressLayout(false) call.
     */
    public boolean transitionEnded = false;

    public LayoutSuppressListener(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (!this.transitionEnded) {
            BindingResults.suppressLayout(this.container, false);
        }
        // Runs on every end, paused or not, after the optional suppressLayout call.
        transition.C(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        BindingResults.suppressLayout(this.container, false);
        this.transitionEnded = true;
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        BindingResults.suppressLayout(this.container, true);
        this.transitionEnded = false;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        BindingResults.suppressLayout(this.container, false);
    }
}
