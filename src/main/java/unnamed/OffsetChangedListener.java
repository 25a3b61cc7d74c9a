/*
 * Sorts each app bar offset change into a mode for a ScrollAwareFABBehavior, and stores both the
 * mode and the offset in the behavior so the next call can compare against them.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

import de.galveno.egmmobil.lib.ui.helper.ScrollAwareFABBehavior;

/**
 * Keeps the behavior's scroll mode from the app bar's offset: 2 fully expanded, 1 expanding,
 * 0 unchanged, -1 collapsing, -2 fully collapsed.
 */
public final class OffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
	public final ScrollAwareFABBehavior behavior;

	public OffsetChangedListener(ScrollAwareFABBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		// The two end states are checked before direction, so with a scroll range of 200, reaching
		// -200 gives -2 even though the offset also fell below the last one.
		if (verticalOffset == 0) {
			behavior.scrollMode = 2;
		} else if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
			behavior.scrollMode = -2;
		} else if (verticalOffset < behavior.scrollOffset) {
			behavior.scrollMode = -1;
		} else if (verticalOffset > behavior.scrollOffset) {
			behavior.scrollMode = 1;
		} else {
			behavior.scrollMode = 0;
		}
		// Stored only after the comparison, so the next change is measured against this offset.
		behavior.scrollOffset = verticalOffset;
	}
}
