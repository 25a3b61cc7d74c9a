/*
 * Stores the loaded squad on the team page and refreshes the squad list; a failure only hides the
 * loading indicator and stops the squad refresh spinner.
 */
package de.galveno.FussballDE.ui.team;

import android.view.View;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppTeamSquad;

/** The team's squad of the season: the squad tab is filled. */
class TeamCallbackClub extends ResponseHandler<AppTeamSquad> {
    public final TeamPageFragment fragment;

    public TeamCallbackClub(TeamPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(AppTeamSquad squad) {
        // Stored before the isAdded check, so the squad is kept even when the fragment is
        // detached.
        fragment.squad = squad;
        if (fragment.isAdded()) {
            fragment.updateSquadList();
        }
    }

    @Override
    public final void error() {
        if (fragment.isAdded()) {
            fragment.binding.loadingIndicator.setVisibility(View.GONE);
            fragment.squadRefresh.setRefreshing(false);
        }
    }
}
