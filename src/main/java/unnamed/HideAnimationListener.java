package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import de.galveno.egmmobil.lib.ui.helper.ScrollAwareFABBehavior;

/**
 * Ends the behavior's hide animation: the button takes the given visibility and counts as hidden,
 * unless the animation was cancelled (a show reversed it).
 */
public final class HideAnimationListener extends AnimatorListenerAdapter {
	public final ScrollAwareFABBehavior behavior;
	public final View view;
	public final int visibility;
	public boolean cancelled;

	public HideAnimationListener(ScrollAwareFABBehavior behavior, View view, int visibility, boolean cancelled) {
		this.behavior = behavior;
		this.view = view;
		this.visibility = visibility;
		this.cancelled = cancelled;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
		cancelled = true;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		synchronized (behavior) {
			if (behavior.animationState == 1) {
				behavior.animationState = 0;
			}
			if (!cancelled) {
				behavior.shown = false;
				view.setVisibility(visibility);
			}
		}
	}
}
