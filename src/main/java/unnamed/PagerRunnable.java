package unnamed;

import de.galveno.FussballDE.ui.start.StartFragment;

/**
 * Runs once the start page's team pager is laid out: shows the team page that was selected last.
 */
public final class PagerRunnable implements Runnable {
    public final StartFragment fragment;
    public final int kind;

    public PagerRunnable(StartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (fragment.binding == null || fragment.pageAdapter == null) {
            return;
        }
        fragment.binding.clubPager.setCurrentItem(fragment.lastPosition, false);
        fragment.pageAdapter.setPos(fragment.lastPosition);
    }
}
