package unnamed;

import android.widget.AbsListView;

import de.galveno.FussballDE.ui.team.TeamPageFragment;

/**
 * Scrolling one of the team page's lists moves the header with it; while the pager is swiped,
 * onPageScrolled drives the header instead.
 */
public final class TeamScrollListener implements AbsListView.OnScrollListener {
    public final TeamPageFragment fragment;
    public final int kind;

    public TeamScrollListener(TeamPageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!fragment.isScrolling && fragment.isAdded()) {
            fragment.headerFor(fragment.binding.root, view, false);
        }
    }
}
