package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.galveno.FussballDE.ui.competition.CompetitionFragment;

/**
 * Pull to refresh on the competition screen: loads the table again, bypassing the cache.
 */
public final class TableRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CompetitionFragment fragment;

    public TableRefreshListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadTableData(true);
    }
}
