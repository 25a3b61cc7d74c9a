package de.galveno.FussballDE.ui.club;

import android.view.View;
import android.widget.ProgressBar;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppCompetitionTeamsSearch;

/** The club with its teams of the chosen season: the teams tab is filled and the page tracked. */
class ClubTeamsHandler extends ResponseHandler<AppCompetitionTeamsSearch> {
    public final ClubFragment fragment;

    public ClubTeamsHandler(ClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(AppCompetitionTeamsSearch search) {
        // A reply after onDestroy (binding cleared) only keeps the data.
        fragment.teamsSearch = search;
        if (fragment.binding != null && fragment.isAdded()) {
            fragment.showClubTeams(search);
            fragment.refreshContent();
        }
    }

    @Override
    public final void error() {
        if (fragment.binding != null) {
            ((ProgressBar) fragment.binding.loadingProgress).setVisibility(View.GONE);
        }
    }
}
