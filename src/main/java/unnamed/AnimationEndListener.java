package unnamed;

import android.view.animation.Animation;

/**
 * Runs a task when an animation ends (kind 3: the ticker entry's overlay animations).
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final Runnable task;
    public final int kind;

    public AnimationEndListener(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    /**
     * The task as a function (CoroutineTaskRunner and the other merged lambdas are Function0).
     */
    public AnimationEndListener(kotlin.jvm.functions.Function0<?> task, int kind) {
        this((Runnable) task::invoke, kind);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        task.run();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
