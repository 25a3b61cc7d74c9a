package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.galveno.FussballDE.ui.competition.CompetitionFragment;

/**
 * Pull to refresh on the competition screen: loads the scorers again, bypassing the cache.
 */
public final class ScorerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CompetitionFragment fragment;

    public ScorerRefreshListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadScorerTable(true);
    }
}
