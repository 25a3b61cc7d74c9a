/*
 * A transition listener whose kind decides how its callback is typed and run. When a transition
 * ends, kind 0 runs the callback as a Runnable and any other kind invokes it as a Function0. Other
 * kinds also reject a null transition in every notification, while kind 0 ignores the argument.
 * The callback is cast only at the end notification, so a callback of the wrong type fails with
 * ClassCastException only when a transition ends.
 */
package unnamed;

import androidx.transition.Transition;

import kotlin.jvm.functions.Function0;

/** Listener that runs its callback when a transition ends. */

public final class TransitionCallback implements TransitionListener {

    /** Notification about the start of the transition. */
    @Override
    public final void onTransitionStart(Transition transition) {
        switch (kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(transition, "transition");
                break;
        }
    }

    /** Notification about the end of the transition. */
    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (kind) {
            // Kind 0 does not check the transition for null.
            case 0:
                ((Runnable)callback).run();
                return;
            default:
                // A null transition throws here, before the callback runs.
                Intrinsics.checkNotNullParameter(transition, "transition");
                ((Function0) this.callback).invoke();
                return;
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        switch (kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(transition, "transition");
                break;
        }
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        switch (kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(transition, "transition");
                break;
        }
    }

    // Notification about the cancellation of the transition.
    @Override
    public final void onTransitionCancel(Transition transition) {
        switch (kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(transition, "transition");
                break;
        }
    }
    
    private final void onTransitionStartInternal(Transition transition) {
    }

    private final void onTransitionEndInternal(Transition transition) {
    }

    private final void onTransitionPauseInternal(Transition transition) {
    }

    private final void onTransitionResumeInternal(Transition transition) {
    }

    /**
     * callback must be a Runnable for kind 0 and a Function0 for any other kind.
     */
    public TransitionCallback(Object callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    public final int kind;
    public final Object callback;
}
