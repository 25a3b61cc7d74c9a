/*
 * Highlights one tab of SearchFragment's tab bar when run through tabBar.post: the matching
 * indicator is shown and its title gets the selected color, all others are hidden and reset, and
 * then the bar scrolls toward the tab.
 */
package de.galveno.FussballDE.ui.search;

import android.view.View;

import de.galveno.FussballDE.R;

import unnamed.LayoutUtils;

public class TabSelectTask implements Runnable {

	public final SearchFragment owner;

	public final int tabIndex;

	public TabSelectTask(SearchFragment owner, int tabIndex) {
		this.owner = owner;
		this.tabIndex = tabIndex;
	}

	@Override
	public void run() {
		try {
			for (int i = 0; i < this.owner.tabIndicators.size(); i++) {
				if (tabIndex == i) {
					this.owner.tabIndicators.get(i).setVisibility(View.VISIBLE);
					this.owner.tabTitles.get(i)
							.setTextColor(this.owner.getResources().getColor(R.color.FussballDE_orange_over));
				} else {
					this.owner.tabIndicators.get(i).setVisibility(View.INVISIBLE);
					this.owner.tabTitles.get(i)
							.setTextColor(this.owner.getResources().getColor(R.color.FussballDE_orange));
				}
			}

			// Scrolls 60 dp per index, converted to pixels, so index 2 scrolls to 120 dp; any
			// Throwable above is swallowed.
			this.owner.tabBar.smoothScrollTo(tabIndex * LayoutUtils.dpToPx(60), 0);
		} catch (Throwable ignored) {
		}
	}
}
