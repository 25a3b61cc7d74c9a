/*
 * Forwards animator events of an AnimatedTransition to its TransitionCallback listeners, chosen by
 * kind. Kind 0 reports onAnimationStart as onTransitionStart. Kind 1 runs
 * AnimatedTransition.finish on onAnimationEnd and then reports onTransitionEnd. Every other event
 * and kind only calls the AnimatorListenerAdapter default. Callbacks are skipped while the
 * transition is paused or has no listener list.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class TransitionListenerAdapter extends AnimatorListenerAdapter {
    public final int kind;
    public final AnimatedTransition transition;

    public TransitionListenerAdapter(AnimatedTransition transition, int i) {
        this.kind = i;
        this.transition = transition;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animator);
                AnimatedTransition transition = this.transition;
                // finish runs before the listener check, so it runs even when the transition is
                // paused or has no listeners.
                AnimatedTransition.finish(transition);
                ArrayList listeners = transition.listeners;
                if (listeners != null && !transition.paused) {
                    for (TransitionCallback callback : (ArrayList<TransitionCallback>) listeners) {
                        callback.onTransitionEnd(transition);
                    }
                    break;
                }
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationStart(animator);
                AnimatedTransition transition = this.transition;
                ArrayList listeners = transition.listeners;
                if (listeners != null && !transition.paused) {
                    // Listeners are called in list order, each with the transition itself.
                    for (TransitionCallback callback : (ArrayList<TransitionCallback>) listeners) {
                        callback.onTransitionStart(transition);
                    }
                    break;
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
