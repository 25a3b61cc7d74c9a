package unnamed;

import android.animation.Animator;

/**
 * Ends each cycle of a ProgressSpinnerDrawable: the ring keeps its reached trims and rotation as
 * the next cycle's start and moves to the next colour. A restart pass (after start() found an arc
 * still showing) is followed by a normal 1332 ms cycle without the arrow.
 */
public final class SpinnerAnimatorListener implements Animator.AnimatorListener {
    public final ProgressSpinnerDrawable drawable;
    public final RingState ring;

    public SpinnerAnimatorListener(ProgressSpinnerDrawable drawable, RingState ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        drawable.rotationOffset = 0.0f;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        drawable.applyAnimation(1.0f, ring, true);
        ring.startTrimStart = ring.startTrim;
        ring.endTrimStart = ring.endTrim;
        ring.rotationStart = ring.rotation;
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
        if (drawable.restarting) {
            drawable.restarting = false;
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            ring.showArrow = false;
        } else {
            drawable.rotationOffset += 1.0f;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }
}
