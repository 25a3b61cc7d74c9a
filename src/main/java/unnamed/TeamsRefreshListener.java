package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.galveno.FussballDE.ui.competition.CompetitionFragment;

/**
 * Pull to refresh on the competition screen: loads the teams again, bypassing the cache.
 */
public final class TeamsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CompetitionFragment fragment;

    public TeamsRefreshListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadTable(true);
    }
}
