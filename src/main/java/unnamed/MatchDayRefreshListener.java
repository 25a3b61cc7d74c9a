package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.galveno.FussballDE.ui.competition.CompetitionFragment;

/**
 * Pull to refresh on the competition screen: loads the matches again, bypassing the cache.
 */
public final class MatchDayRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CompetitionFragment fragment;

    public MatchDayRefreshListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData(true);
    }
}
