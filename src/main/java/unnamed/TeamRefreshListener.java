package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.galveno.FussballDE.ui.team.TeamPageFragment;

/** Pull to refresh on the team page: kind 0 loads the squad again, kind 1 the team's overview. */
public final class TeamRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TeamPageFragment fragment;
    public final int kind;

    public TeamRefreshListener(TeamPageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 0) {
            fragment.loadClub();
        } else {
            fragment.reloadTeam();
        }
    }
}
