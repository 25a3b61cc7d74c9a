package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import de.galveno.egmmobil.lib.ui.helper.ScrollAwareFABBehavior;

/**
 * Ends the behavior's show animation: the button counts as shown, unless the animation was
 * cancelled (a hide reversed it).
 */
public final class ShowAnimationListener extends AnimatorListenerAdapter {
	public final ScrollAwareFABBehavior behavior;
	public boolean cancelled;

	public ShowAnimationListener(ScrollAwareFABBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
		cancelled = true;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		synchronized (behavior) {
			if (behavior.animationState == 2) {
				behavior.animationState = 0;
			}
			if (!cancelled) {
				behavior.shown = true;
			}
		}
	}
}
