/*
 * Every scroll change in the observed view tree runs a DispatchRunnable2 built from the fragment
 * and page at once on the calling thread, without posting it.
 */
package unnamed;

import android.view.ViewTreeObserver;

import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;

/** Scrolling a player tab collapses the profile screen's header in step. */
public final class TabScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final FanProfileBaseFragment fragment;
    public final PlayerTabPage page;

    public TabScrollListener(FanProfileBaseFragment fragment, PlayerTabPage page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onScrollChanged() {
        new DispatchRunnable2(fragment, page, 13, false).run();
    }
}
