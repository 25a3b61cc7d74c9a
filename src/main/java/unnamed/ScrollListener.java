package unnamed;

import android.widget.AbsListView;

import de.galveno.FussballDE.ui.club.ClubFragment;

/**
 * Scrolling a list of the club page (kind 0) moves the page's header with the list of the shown
 * tab.
 */
public final class ScrollListener implements AbsListView.OnScrollListener {
    public final Object target;
    public final int kind;

    public ScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ClubFragment fragment = (ClubFragment) target;
        if (fragment.binding != null && view == fragment.getPageList(fragment.selectedTab)) {
            fragment.headerAnimated = true;
            fragment.scheduleHeaderUpdate(fragment.binding.rootLayout, view, false);
        }
    }
}
