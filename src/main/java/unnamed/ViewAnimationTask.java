/*
 * Runs one of three actions on a TransientBar, chosen by mode. Mode 0 enlarges the bar's bottom
 * margin until the bar sits at least requiredBottomGap above the window bottom. Mode 1 calls
 * showView. Any other value makes the bar visible and starts its entry animation: a fade and scale
 * over fadeDuration, or a slide up from just below its resting place over slideDuration. The bar's
 * update and animator listeners are attached to each animation.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewAnimationTask implements Runnable {
    public final int mode;
    public final TransientBar host;

    public ViewAnimationTask(TransientBar bar, int mode) {
        this.mode = mode;
        this.host = bar;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TransientBar bar = this.host;
                View view = bar.view;
                // Needs both a view and a context to measure; otherwise nothing happens.
                if (view != null && bar.context != null) {
                    int screenHeight = CommonUtils.getWindowBounds(bar.context).height();
                    int[] location = new int[2];
                    bar.view.getLocationInWindow(location);
                    // Distance from the bar's bottom edge to the window bottom, with translationY
                    // added back so a translated bar is measured at its resting place. Example:
                    // window height 2000, bar top 1800, height 150 and no translation give 50.
                    int distanceToScreenBottom = (screenHeight - (location[1] + bar.view.getHeight())) + ((int) bar.view.getTranslationY());
                    int requiredGap = bar.requiredBottomGap;
                    // Already high enough: only records the gap and leaves the layout alone.
                    if (distanceToScreenBottom >= requiredGap) {
                        bar.appliedBottomGap = requiredGap;
                        return;
                    }
                    ViewGroup.LayoutParams layoutParams = bar.view.getLayoutParams();
                    // Without margin params the margin cannot be adjusted, so it returns with
                    // appliedBottomGap unchanged.
                    if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                        BarLogger logger = TransientBar.logger;
                        return;
                    }
                    // The margin grows by the shortfall; in the example above, a required gap of
                    // 80 adds 30 to bottomMargin.
                    bar.appliedBottomGap = bar.requiredBottomGap;
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin + (bar.appliedBottomGap - distanceToScreenBottom);
                    // The changed margin takes effect only after a new layout pass.
                    bar.view.requestLayout();
                    return;
                }
                return;
            case 1:
                this.host.showView();
                return;
            default:
                final TransientBar bar2 = this.host;
                final BarLayout view2 = bar2.view;
                if (view2 != null) {
                    // Made visible only while attached to a parent; a detached bar is still
                    // animated.
                    if (view2.getParent() != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                    // animation mode 1 fades and scales in, otherwise the bar slides up
                    if (view2.getAnimationMode() == 1) {
                        ValueAnimator opacityAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        opacityAnimator.setInterpolator(bar2.fadeInterpolator);
                        opacityAnimator.addUpdateListener(new BarUpdateListener(bar2, 0));
                        // Scale starts at 80% and opacity at 0, and both reach full value
                        // together.
                        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
                        scaleAnimator.setInterpolator(bar2.scaleInterpolator);
                        scaleAnimator.addUpdateListener(new BarUpdateListener(bar2, 1));
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(opacityAnimator, scaleAnimator);
                        // The single duration on the set governs both animators.
                        set.setDuration(bar2.fadeDuration);
                        set.addListener(new BarAnimatorListener(bar2, 3));
                        set.start();
                        return;
                    }
                    // The slide distance is the height plus the bottom margin, so the bar starts
                    // fully below its resting spot.
                    int viewHeight = view2.getHeight();
                    ViewGroup.LayoutParams params2 = view2.getLayoutParams();
                    if (params2 instanceof ViewGroup.MarginLayoutParams) {
                        viewHeight += ((ViewGroup.MarginLayoutParams) params2).bottomMargin;
                    }
                    // Set before start so the first frame already shows the offset; the animator
                    // then counts down to 0.
                    view2.setTranslationY(viewHeight);
                    ValueAnimator translateAnimator = new ValueAnimator();
                    translateAnimator.setIntValues(viewHeight, 0);
                    translateAnimator.setInterpolator(bar2.slideInterpolator);
                    translateAnimator.setDuration(bar2.slideDuration);
                    translateAnimator.addListener(new BarAnimatorListener(bar2, 1));
                    translateAnimator.addUpdateListener(new BarUpdateListener(bar2, 2));
                    translateAnimator.start();
                    return;
                }
                return;
        }
    }
}
