package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.galveno.FussballDE.ui.competition.CompetitionFragment;

/**
 * Pull to refresh on the competition screen: loads the fair-play table again, bypassing the cache.
 */
public final class FairplayRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CompetitionFragment fragment;

    public FairplayRefreshListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFairplayTable(true);
    }
}
