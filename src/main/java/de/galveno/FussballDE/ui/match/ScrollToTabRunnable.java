/*
 * Runnable posted to the tab bar that marks one tab as selected and scrolls it into view. It also
 * refreshes the header title and the action bar for the newly shown tab.
 */
package de.galveno.FussballDE.ui.match;

import android.view.View;

import de.galveno.FussballDE.R;

import unnamed.LayoutUtils;

public class ScrollToTabRunnable implements Runnable {
    public final MatchMainFragment fragment;
    public final int index;

    public ScrollToTabRunnable(MatchMainFragment matchMainFragment, int index) {
        this.fragment = matchMainFragment;
        this.index = index;
    }

    @Override
    public void run() {
        // It runs after being posted, so the fragment's views or tab lists may be gone by then.
        try {
            // mark tab view
            MatchMainFragment.refreshHeader(fragment);
            fragment.setupActionBar();

            if (fragment.shouldShowLiveticker()) {
                fragment.rootView.findViewById(R.id.appBarMain).setAlpha(1);
            }

            // The index follows the order of tabs, because tabIndicators and tabTitles were filled
            // in that order. Only the selected tab gets a visible indicator and the active text
            // color.
            for(int i = 0; i < fragment.tabIndicators.size(); i++) {
                if (index == i) {
                    fragment.tabIndicators.get(i).setVisibility(View.VISIBLE);
                    fragment.tabTitles.get(i).setTextColor(fragment.getResources().getColor(R.color.menu_text_output_color_active));
                } else {
                    fragment.tabIndicators.get(i).setVisibility(View.INVISIBLE);
                    fragment.tabTitles.get(i).setTextColor(fragment.getResources().getColor(R.color.menu_text_output_color));
                }
            }

            // scroll tab selection into view
            fragment.tabBar.smoothScrollTo(LayoutUtils.dp(60) * index, 0);
        } catch (Exception e) {
            // ignored, the views may not be available
        }
    }
}
