/*
 * Scrolls the competition screen's tab bar smoothly, so that the left edge of the tab at the
 * shared currentTab index lands at the bar's start.
 */
package unnamed;

import android.view.View;

import de.galveno.FussballDE.ui.competition.CompetitionFragment;

/**
 * Scrolls the competition screen's tab bar so the current tab is in view.
 */
public final class ScrollToTabRunnable implements Runnable {
    public final CompetitionFragment fragment;

    public ScrollToTabRunnable(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Nothing scrolls while either view is null.
        if (fragment.menubar == null || fragment.tabBar == null) {
            return;
        }
        // getChildAt gives null for an index outside the menubar's children, and then nothing
        // scrolls.
        View tab = fragment.menubar.getChildAt(CompetitionFragment.currentTab);
        if (tab != null) {
            fragment.tabBar.smoothScrollTo(tab.getLeft(), 0);
        }
    }
}
