package unnamed;

import android.view.View;
import android.widget.AbsListView;

import de.galveno.FussballDE.ui.team.TeamPageFragment2;

/**
 * The team's news tab: moves the header with the list, and at the end of the loaded articles asks
 * for the next page of ten.
 */
public final class TeamPagerScrollListener implements AbsListView.OnScrollListener {
    public final TeamPageFragment2 fragment;

    public TeamPagerScrollListener(TeamPageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!fragment.isAdded()) {
            return;
        }
        if (!fragment.isScrolling) {
            fragment.headerFor(fragment.binding.root, view, false);
        }
        // The last page came full (ten articles) and its end is shown: the next page is asked for,
        // unless one is on its way (its loading row is showing).
        if (fragment.articles != null && fragment.articles.length > fragment.newsOffset
                && fragment.articles.length % 10 == 0
                && firstVisibleItem + visibleItemCount >= totalItemCount
                && fragment.binding.moreTeamNewsLoadingIndicator.getVisibility() != View.VISIBLE) {
            fragment.newsOffset = fragment.articles.length;
            fragment.needsRefresh = true;
            fragment.loadNews();
        }
    }
}
