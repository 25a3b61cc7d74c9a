package de.galveno.FussballDE.ui.team;

import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppTeamProfile;

import unnamed.ListUtils;
import unnamed.TeamOverviewAdapter;

/**
 * The team's profile, loaded for the overview tab (tab shown or pulled to refresh): the overview
 * list shows it, for a team admin with the admin's hints.
 */
class ReloadCallback extends ResponseHandler<AppTeamProfile> {
    public final TeamPageFragment fragment;

    public ReloadCallback(TeamPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(AppTeamProfile profile) {
        fragment.teamProfile = profile;
        if (!fragment.isAdded()) {
            return;
        }
        TeamOverviewAdapter adapter = (TeamOverviewAdapter) fragment.newsList.getAdapter();
        if (adapter == null) {
            adapter = new TeamOverviewAdapter(MainActivity.instance, profile, fragment.advertisementLivecycleHelper,
                    fragment.editModeActive, fragment);
            fragment.newsList.setAdapter(adapter);
        } else {
            adapter.adminMode = fragment.editModeActive;
            adapter.setProfile(profile);
            adapter.notifyDataSetChanged();
        }
        if (fragment.overviewListState != null && fragment.overviewListState.saved) {
            ListUtils.restoreScrollState(fragment.newsList, fragment.overviewListState);
        }
        if (!fragment.isScrolling) {
            fragment.headerFor(fragment.binding.root, fragment.newsList, true);
        }
        fragment.binding.loadingIndicator.setVisibility(View.GONE);
        fragment.newsRefresh.setRefreshing(false);
    }

    @Override
    public final void error() {
        if (fragment.isAdded()) {
            fragment.binding.loadingIndicator.setVisibility(View.GONE);
            fragment.newsRefresh.setRefreshing(false);
        }
    }
}
