/*
 * Drives view or drawable properties from a ValueAnimator. variant picks the path: 1 writes the
 * animated Float into one property of every view in an array, 0 feeds it into a progress ring
 * drawable and redraws. config and target are held as Object and cast back on every frame, so each
 * constructor must pair them as onAnimationUpdate expects.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // 0: progress ring drawable, 1: one property of each view
    public final int variant;
    public final Object config;
    public final Object target;

    /**
     * Every view in the array receives the same value on each frame.
     */
    public AnimationUpdateListener(ViewSetter property, View[] views) {
        this.variant = 1;
        this.config = property;
        this.target = views;
    }

    /**
     * Kind 16 matches none of the explicit branches, so it ends in the setAlpha fallback.
     */
    public static AnimationUpdateListener alpha(View... views) {
        return new AnimationUpdateListener(new ViewSetter(16), views);
    }

    public static AnimationUpdateListener translationY(View... views) {
        return new AnimationUpdateListener(new ViewSetter(14), views);
    }

    /**
     * The animated value must be a Float or the cast throws. Kind 15 sets scaleX and scaleY to one
     * value; any kind other than 13, 14 or 15 sets alpha.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.variant) {
            case 1:
                View[] views = (View[]) this.target;
                ViewSetter property = (ViewSetter) this.config;
                for (View view : views) {
                    int kind = property.kind;
                    if (kind == 13) {
                        view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    } else if (kind == 14) {
                        view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    } else if (kind == 15) {
                        Float scale = Float.valueOf(((Float) valueAnimator.getAnimatedValue()).floatValue());
                        view.setScaleX(scale.floatValue());
                        view.setScaleY(scale.floatValue());
                    } else {
                        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    }
                }
                return;
            default:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ProgressSpinnerDrawable progressSpinnerDrawable = (ProgressSpinnerDrawable) this.target;
                RingState ringState = (RingState) this.config;
                // The ring colour is interpolated before the drawable applies the frame, and
                // invalidateSelf then requests a redraw so the change shows.
                ProgressSpinnerDrawable.interpolateColor(floatValue, ringState);
                progressSpinnerDrawable.applyAnimation(floatValue, ringState, false);
                progressSpinnerDrawable.invalidateSelf();
                return;
        }
    }

    public AnimationUpdateListener(ProgressSpinnerDrawable drawable, RingState ringState) {
        this.variant = 0;
        this.target = drawable;
        this.config = ringState;
    }
}
