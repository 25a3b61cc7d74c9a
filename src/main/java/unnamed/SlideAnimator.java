/*
 * Builds a slide animation from an accelerate-decelerate animator set and from value animators
 * that report each update to a shared slide state. Start and end bounds sit symmetrically around a
 * start point, and seeking by fraction is spread across the set's child animators.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.Iterator;

public class SlideAnimator extends BaseAnimation {

    /**
     * Half the slide span; the bounds reach this far on each side of startX and startY.
     */
    public int distance;
    public int startX;
    public int startY;
    public boolean reversed;

    public final SlideState listener = new SlideState();

    @Override
    public final Animator createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    public SlideAnimator(SdkBridge sdkBridge) {
        super(sdkBridge);
    }

    /**
     * Forward moves from the plus side to the minus side, and backward does the opposite. With
     * startX 100 and distance 20, forward gives fromX 120 and toX 80, and backward gives fromX 80
     * and toX 120.
     */
    public final SlideBounds computeBounds(boolean forward) {
        int toY;
        int fromX;
        int fromY;
        int toX;
        if (forward) {
            fromX = this.startX + this.distance;
            fromY = this.startY + this.distance;
            toX = this.startX - this.distance;
            toY = this.startY - this.distance;
        } else {
            fromX = this.startX - this.distance;
            fromY = this.startY - this.distance;
            toX = this.startX + this.distance;
            toY = this.startY + this.distance;
        }
        SlideBounds bounds = new SlideBounds();
        bounds.fromX = fromX;
        bounds.fromY = fromY;
        bounds.toX = toX;
        bounds.toY = toY;
        return bounds;
    }

    public final ValueAnimator createValueAnimator(int start, int end, long duration, boolean forward, SlideState state) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{start, end});
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        // On each frame the listener gets this animator, the state and the direction.
        valueAnimator.addUpdateListener(new SlideUpdateListener(this, state, forward));
        return valueAnimator;
    }

    /**
     * Acts only once an animator exists; every child must be a ValueAnimator or the cast fails.
     */
    public SlideAnimator seekToFraction(float f) {
        if (this.animator != null) {
            long playTime = (long) (f * this.duration);
            // Spread the play time over the child animators one after another
            Iterator animation = ((AnimatorSet)this.animator).getChildAnimations().iterator();
            while (animation.hasNext()) {
                ValueAnimator valueAnimator = (ValueAnimator)animation.next();
                // Each child is filled up to its own duration before the rest carries over to the
                // next; with duration 600 and f 0.5, children of 200 and 400 get 200 and 100.
                long step = playTime > (long)valueAnimator.getDuration() ? (long)valueAnimator.getDuration() : playTime;
                valueAnimator.setCurrentPlayTime(step);
                playTime -= step;
            }
        }
        return this;
    }
}
