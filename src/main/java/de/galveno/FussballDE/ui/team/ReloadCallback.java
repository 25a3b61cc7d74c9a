package de.galveno.FussballDE.ui.team;

import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppTeamProfile;

import unnamed.ListUtils;
import unnamed.TeamOverviewAdapter;

/**
 * The team's profile, loaded for the overview tab (tab shown or pulled to refresh): the overview
 * list shows it, for a team admin with the admin's hints; the season selector starts on the
 * page's season.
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
        // The competitions and squad selector starts on the season the page was opened for, else
        // on the season of the team's competition, once; later the user's choice stays.
        if (!fragment.seasonChanged && fragment.initialSeasonId != null) {
            TeamPageFragment.setSeason(fragment, fragment.initialSeasonId);
        } else if (!fragment.seasonChanged && profile.getCompetition() != null && profile.getCompetition().getSeason() != null) {
            TeamPageFragment.setSeason(fragment, profile.getCompetition().getSeason().replace("/", ""));
        }
    }

    @Override
    public final void error() {
        if (fragment.isAdded()) {
            fragment.binding.loadingIndicator.setVisibility(View.GONE);
            fragment.newsRefresh.setRefreshing(false);
        }
    }
}
