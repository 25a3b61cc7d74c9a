package de.galveno.FussballDE.ui.team;

import android.view.View;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppTeamProfile;

import unnamed.TeamTrackingInfo;

/** The team's profile, loaded when the page opens: the pages are built once it is there. */
class TeamCallback extends ResponseHandler<AppTeamProfile> {
    public final TeamPageFragment fragment;

    public TeamCallback(TeamPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(AppTeamProfile profile) {
        fragment.teamProfile = profile;
        // From now on the page's tabs are tracked for this team and season.
        TeamTrackingInfo shareTarget = new TeamTrackingInfo();
        shareTarget.teamId = fragment.teamId;
        shareTarget.seasonId = fragment.seasonId;
        fragment.shareTarget = shareTarget;
        // The reply may come after the fragment was detached; then nothing is built.
        if (fragment.isAdded()) {
            TeamPageFragment.setupViews(fragment);
        }
    }

    @Override
    public final void error() {
        if (fragment.isAdded()) {
            fragment.binding.loadingIndicator.setVisibility(View.GONE);
        }
    }
}
