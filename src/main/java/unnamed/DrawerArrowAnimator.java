package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Animates a toggle's drawer icon into the back arrow and back.
 */
public final class DrawerArrowAnimator {
    public static final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public static void setProgress(DrawerArrowDrawable drawable, float progress) {
        if (progress == 1.0f) {
            drawable.setVerticalMirror(true);
        } else if (progress == 0.0f) {
            drawable.setVerticalMirror(false);
        }
        drawable.setProgress(progress);
    }

    /**
     * Runs from the drawer icon to the arrow (toArrow) or from the arrow back to the icon; the
     * listener hears the end.
     */
    public static void animate(NavigationDrawerToggle toggle, boolean toArrow, Animator.AnimatorListener listener) {
        final DrawerArrowDrawable drawable = toggle.getArrowDrawable();
        ValueAnimator animator = toArrow ? ValueAnimator.ofFloat(0.0f, 1.0f) : ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> setProgress(drawable, (Float) animation.getAnimatedValue()));
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
