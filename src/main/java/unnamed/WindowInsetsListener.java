/*
 * Replays window-inset changes on a view as an animation. The constructor snapshots the view's
 * current insets, and each apply compares the new insets against that last snapshot for each type
 * bit from 1 to 512. When some types grew or shrank on all four edges, it starts a ValueAnimator
 * from the old insets to the new ones with a per-type interpolator and duration. lastInsets is the
 * state shared between calls, and most paths replace it with the newest snapshot. Every path ends
 * by dispatching the insets normally.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public WindowInsetsSnapshot lastInsets;
    public final ConsentSettingsBase callback;

    public WindowInsetsListener(View view, ConsentSettingsBase consentSettingsBase) {
        this.callback = consentSettingsBase;
        WeakHashMap weakhashmap = ViewTagHolder.tags;
        WindowInsetsSnapshot rootWindowInsets = ViewInsetsHelper.getInsets(view);
        if (rootWindowInsets != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // The builder is chosen from the highest matching SDK level (36, 35, 34, 31, 30 or
            // 29), with a base builder below 29.
            rootWindowInsets = (sdkInt >= 36 ? new ViewInsetsImpl36(rootWindowInsets) : sdkInt >= 35 ? new ViewInsetsImpl35(rootWindowInsets) : sdkInt >= 34 ? new ViewInsetsImpl34(rootWindowInsets) : sdkInt >= 31 ? new ViewInsetsImpl31(rootWindowInsets) : sdkInt >= 30 ? new CallbackReporter(rootWindowInsets) : sdkInt >= 29 ? new ViewInsetsImpl29(rootWindowInsets) : new ViewInsetsImplBase(rootWindowInsets)).build();
        } else {
            rootWindowInsets = null;
        }
        this.lastInsets = rootWindowInsets;
    }

    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before layout, the snapshot is only recorded. No animation starts until the view has
        // been laid out.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsSnapshot.wrap(view, windowInsets);
            return InsetsAnimationUtils.dispatchApply(view, windowInsets);
        }
        WindowInsetsSnapshot wrap = WindowInsetsSnapshot.wrap(view, windowInsets);
        ImmutableInsets immutableInsets = wrap.immutable;
        // If construction found no insets, the view's current insets are fetched once more as the
        // baseline.
        if (this.lastInsets == null) {
            WeakHashMap weakhashmap = ViewTagHolder.tags;
            this.lastInsets = ViewInsetsHelper.getInsets(view);
        }
        WindowInsetsSnapshot previousInsets = this.lastInsets;
        // With no baseline at all, the first laid-out insets become the baseline and pass through
        // without animation.
        if (previousInsets == null) {
            this.lastInsets = wrap;
            return InsetsAnimationUtils.dispatchApply(view, windowInsets);
        }
        ConsentSettingsBase animationCallback = InsetsAnimationUtils.getCallback(view);
        // If an animation callback already holds these exact insets, they pass through, and
        // lastInsets is left as it was.
        if (animationCallback != null && Objects.equals((WindowInsetsSnapshot) animationCallback.value, wrap)) {
            return InsetsAnimationUtils.dispatchApply(view, windowInsets);
        }
        int increased = 0;
        int decreased = 0;
        // Sort each inset type into grown or shrunk compared to the previous insets
        for (int type = 1; type <= 512; type <<= 1) {
            EdgeInsets insets = immutableInsets.getInsets(type);
            EdgeInsets insets2 = previousInsets.immutable.getInsets(type);
            // Example: bottom edge 100 to 300 with the other edges unchanged makes
            // allSmallerOrEqual false and allLargerOrEqual true, so the type is marked increased.
            boolean allSmallerOrEqual = insets.left <= insets2.left && insets.top <= insets2.top && insets.right <= insets2.right && insets.bottom <= insets2.bottom;
            boolean allLargerOrEqual = insets.left >= insets2.left && insets.top >= insets2.top && insets.right >= insets2.right && insets.bottom >= insets2.bottom;
            // Equal flags are skipped. Both true means nothing changed, and both false means some
            // edges grew while others shrank.
            if (allSmallerOrEqual != allLargerOrEqual) {
                if (!allSmallerOrEqual) {
                    increased |= type;
                } else {
                    decreased |= type;
                }
            }
        }
        int changedTypes = increased | decreased;
        // When no type changed uniformly, the snapshot is updated without animating.
        if (changedTypes == 0) {
            this.lastInsets = wrap;
            return InsetsAnimationUtils.dispatchApply(view, windowInsets);
        }
        WindowInsetsSnapshot startInsets = this.lastInsets;
        // Priority for the interpolator is bit 8 grown, then bit 8 shrunk, then any of bits 1, 2,
        // 4 or 512 grown, then shrunk. Otherwise it is null.
        Interpolator accelDecelInterp = (increased & 8) != 0 ? InsetsAnimationUtils.ACCEL_DECEL : (decreased & 8) != 0 ? InsetsAnimationUtils.DECEL : (increased & 519) != 0 ? InsetsAnimationUtils.LINEAR_OUT : (decreased & 519) != 0 ? InsetsAnimationUtils.LINEAR : null;
        // The animation lasts 160 ms when bit 8 is among the changed types and 250 ms otherwise.
        InsetsAnimation insetsAnimation = new InsetsAnimation(changedTypes, accelDecelInterp, (changedTypes & 8) != 0 ? 160L : 250L);
        insetsAnimation.state.setFraction(0.0f);
        ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(insetsAnimation.state.getDuration());
        EdgeInsets insets3 = immutableInsets.getInsets(changedTypes);
        EdgeInsets insets4 = startInsets.immutable.getInsets(changedTypes);
        // Each edge's bounds span the old and new values. For example, a bottom edge going from 0
        // to 300 gives a lower bound of 0 and an upper bound of 300.
        InsetsBounds insetsBounds = new InsetsBounds(EdgeInsets.of(Math.min(insets3.left, insets4.left), Math.min(insets3.top, insets4.top), Math.min(insets3.right, insets4.right), Math.min(insets3.bottom, insets4.bottom)), EdgeInsets.of(Math.max(insets3.left, insets4.left), Math.max(insets3.top, insets4.top), Math.max(insets3.right, insets4.right), Math.max(insets3.bottom, insets4.bottom)), 8);
        // The animation is prepared with the target snapshot before the animator's listeners are
        // attached and before it runs.
        InsetsAnimationUtils.prepare(view, insetsAnimation, wrap, false);
        duration.addUpdateListener(new AnimationUpdateListener(insetsAnimation, wrap, startInsets, changedTypes, view));
        duration.addListener(new AnimationEndListener(insetsAnimation, view, 7));
        // The animator is started through a runnable posted for the view's next animation frame,
        // not synchronously.
        ViewPostHelper.postOnAnimation(view, new AnimationRunnable(view, insetsAnimation, insetsBounds, duration, 3, false));
        // The target is stored immediately, so the next apply compares against the destination and
        // not against intermediate animated values.
        this.lastInsets = wrap;
        return InsetsAnimationUtils.dispatchApply(view, windowInsets);
    }
}
