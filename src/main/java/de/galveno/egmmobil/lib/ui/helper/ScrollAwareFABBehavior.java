/*
 * Hides and shows a floating action button with a scale-and-fade animation as content scrolls
 * inside a CoordinatorLayout. Vertical touch scrolls reach onNestedScroll, which hides or shows by
 * scroll direction. Changes of an AppBarLayout dependency reach x, which attaches offsetListener
 * once and then hides or shows according to scrollMode. hide and show share animationState and the
 * shown flag so that a request already under way or already met is skipped.
 */
package de.galveno.egmmobil.lib.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.HideAnimationListener;
import unnamed.OffsetChangedListener;
import unnamed.ShowAnimationListener;

/**
 * Default behavior for FAB with scrolling.
 *
 */
public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {
	public static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();

	/**
	 * hide sets this to 1 and show sets it to 2, and both read it so they don't restart an
	 * animation in the same direction.
	 */
	public int animationState = 0;
	/**
	 * suspended makes show return at once, and listenerAttached keeps offsetListener from being
	 * added to the AppBarLayout more than once.
	 */
	public boolean shown = true,
					suspended = false,
					listenerAttached = false;

	/**
	 * x hides for scrollMode -1 or -2 and shows for 1 or 2, so the starting value 2 lets a hidden
	 * button reappear on an app bar change.
	 */
	public int scrollOffset = 0,
				scrollMode = 2;
	public final OffsetChangedListener offsetListener = new OffsetChangedListener(this);

	public ScrollAwareFABBehavior() {
		super();
	}

	public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final synchronized void hide(FloatingActionButton view) {
		// Returns when a hide is already running, or when the button is hidden and no show is in
		// progress that would need reversing.
		if (shown ? animationState == 1 : animationState != 2) {
			return;
		}

		view.animate().cancel();
		// A view that is not laid out, or is in edit mode, gets no animation and keeps its
		// animationState, though the cancel above still stopped any running animation.
		if (view.isLaidOut() && !view.isInEditMode()) {
			animationState = 1;
			view.animate().setStartDelay(100)
					.scaleX(0).scaleY(0)
					.alpha(0)
					.setDuration(200)
					.setInterpolator(interpolator)
					.setListener(new HideAnimationListener(this, view, 4, false));
		}
	}

	public final synchronized void show(FloatingActionButton view) {
		if ((shown ? animationState != 1 : animationState == 2) || suspended) {
			return;
		}

		view.animate().cancel();
		if (view.isLaidOut() && !view.isInEditMode()) {
			animationState = 2;

			// A hidden button starts from zero scale and alpha, so it grows into view instead of
			// appearing at full size first.
			if (view.getVisibility() != View.VISIBLE) {
				view.setScaleX(0);
				view.setScaleY(0);
				view.setAlpha(0);
				view.setVisibility(View.VISIBLE);
			}

			view.animate().setStartDelay(100)
					.scaleX(1).scaleY(1)
					.alpha(1)
					.setDuration(200)
					.setInterpolator(interpolator)
					.setListener(new ShowAnimationListener(this));
		}
	}

	@Override
	public final boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
		return dependency instanceof AppBarLayout || dependency instanceof RecyclerView;
	}

	@Override public final boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
		x(parent, (FloatingActionButton) child, dependency);
		return false;
	}

	@Override
	public final void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton view, View target, int dxConsumed, int dy, int dxUnconsumed, int dyUnconsumed, int type) {
		FloatingActionButton child = (FloatingActionButton) view;
		// Only touch scrolls (type 0) count: a positive dy hides a shown button and a negative dy
		// shows a hidden one.
		if (type == 0) {
			if (dy > 0 && shown) {
				hide(child);
			} else if (dy < 0 && !shown) {
				show(child);
			}
		}
	}

	@Override
	public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes, int type) {
		// only touch scrolling along the vertical axis
		return type == 0 && nestedScrollAxes == 2;
	}

	public final void x(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
		if (dependency instanceof AppBarLayout) {
			AppBarLayout block = (AppBarLayout) dependency;
			if (!listenerAttached) {
				listenerAttached = true;
				block.addOnOffsetChangedListener(offsetListener);
			}
			if (shown && (scrollMode == -1 || scrollMode == -2)) {
				hide(child);
			} else if (!shown && (scrollMode == 1 || scrollMode == 2)) {
				show(child);
			}
		} else {
			super.onDependentViewChanged(parent, child, dependency);
		}
	}
}
