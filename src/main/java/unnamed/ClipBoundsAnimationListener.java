/*
 * Animation update listener that, on each frame, interpolates eight corner radii from one start
 * radius toward per-corner targets. It applies them, with a fixed clip rectangle, to the content
 * container reached through the host's target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class ClipBoundsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ResponseListener host;
    public final float startRadius;
    public final float[] startCorners;
    public final Rect clipBounds;

    public ClipBoundsAnimationListener(ResponseListener responseListener, float f, float[] corners, Rect rect) {
        this.host = responseListener;
        this.startRadius = f;
        this.startCorners = corners;
        this.clipBounds = rect;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ResponseListener listener = this.host;
        // Dereferences host first, so a null host fails with NullPointerException before anything
        // is computed.
        listener.getClass();
        float animatedFraction = valueAnimator.getAnimatedFraction();
        float[] corners = this.startCorners;
        float f = this.startRadius;
        // Each entry goes through AnimationMath.lerp between startRadius and the matching
        // startCorners value at the animated fraction, so startCorners needs at least eight
        // entries.
        float[] radii = {AnimationMath.lerp(f, corners[0], animatedFraction), AnimationMath.lerp(f, corners[1], animatedFraction), AnimationMath.lerp(f, corners[2], animatedFraction), AnimationMath.lerp(f, corners[3], animatedFraction), AnimationMath.lerp(f, corners[4], animatedFraction), AnimationMath.lerp(f, corners[5], animatedFraction), AnimationMath.lerp(f, corners[6], animatedFraction), AnimationMath.lerp(f, corners[7], animatedFraction)};
        // The host's target must be a ContentContainerHolder, or this cast throws
        // ClassCastException.
        ContentContainerHolder holder = (ContentContainerHolder) listener.target;
        ClippableRoundedCornerLayout expandedContentContainer = holder.contentContainer;

        Rect rect = this.clipBounds;
        // The clip rectangle stays the same on every frame; only the radii change.
        expandedContentContainer.a(rect.left, rect.top, rect.right, rect.bottom, radii);

    }
}
