package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * The material easing curve (fast out, slow in) that the spinner's trims and the scroll-aware
 * button's scaling follow. The kind is the curve's number; 1 is the only one used.
 */
public final class SteppedInterpolator implements Interpolator {
    public final int kind;
    private final Interpolator curve = new FastOutSlowInInterpolator();

    public SteppedInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
