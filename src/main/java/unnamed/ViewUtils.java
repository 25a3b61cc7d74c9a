package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Animations of the officials' match list header: counters that run up to their value, views that
 * fade in or out, and the header's fading while it is pushed away.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Counts the text of the view from one number to another over one second.
     */
    public static void animateCount(final TextView view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> view.setText(String.valueOf(animation.getAnimatedValue())));
        animator.start();
    }

    /**
     * Fades the view in (visible) or out over the duration in milliseconds. A view faded out
     * becomes GONE when gone is set, INVISIBLE otherwise. The listener, if any, hears the
     * animation.
     */
    public static void animateVisibility(final View view, final boolean visible, final boolean gone, int duration, Animator.AnimatorListener listener) {
        view.animate().cancel();
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(duration).setListener(listener).start();
        } else {
            view.animate().alpha(0f).setDuration(duration).setListener(listener)
                    .withEndAction(() -> view.setVisibility(gone ? View.GONE : View.INVISIBLE)).start();
        }
    }

    /**
     * The opacity of a header part while the header slides away: 1 at offset 0, falling with the
     * offset times the speed, and never below 0 or above 1.
     */
    public static float interpolate(float slideOffset, float speed) {
        float alpha = 1f - slideOffset * speed;
        return Math.max(0f, Math.min(1f, alpha));
    }

    /**
     * Sets the text size between the expanded size (fraction 1) and the collapsed size in pixels
     * (fraction 0).
     */
    public static void scaleTextSize(TextView view, float expandedSize, int collapsedSize, float fraction) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedSize + (expandedSize - collapsedSize) * fraction);
    }
}
