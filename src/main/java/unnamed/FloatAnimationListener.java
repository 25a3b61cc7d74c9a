/*
 * Relays each animation frame to a ProgressTarget, passing the animator's current float value
 * along with the fixed delta captured at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FloatAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressTarget target;
    public final float delta;

    public FloatAnimationListener(ProgressTarget target, float delta) {
        this.target = target;
        this.delta = delta;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
       // The animator must produce Float values, or this cast fails.
       float value = (Float) animator.getAnimatedValue();
       this.target.onProgress(value, delta);
    }
}
