package unnamed;

import android.animation.ValueAnimator;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls a NestedScrollView to each animated value on the way to target (the top of the view it
 * brings into sight); the last frame lands on target.
 */
public final class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NestedScrollView scroller;
    public final int target;

    public ScrollUpdateListener(NestedScrollView scroller, int target) {
        this.scroller = scroller;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int y = animation.getAnimatedFraction() >= 1f ? target : (int) (float) (Float) animation.getAnimatedValue();
        scroller.scrollTo(scroller.getScrollX(), y);
    }
}
