package de.galveno.FussballDE.ui.team;

import android.view.View;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppTeamWithCompetitions;

/**
 * The team with its competitions of the season: the competitions tab is filled, and the team's
 * data (name, club) is what the favourite button and its tracking use from then on.
 */
class CompetitionsCallback extends ResponseHandler<AppTeamWithCompetitions> {
    public final TeamPageFragment fragment;

    public CompetitionsCallback(TeamPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(AppTeamWithCompetitions data) {
        fragment.teamData = data;
        if (!fragment.isAdded()) {
            return;
        }
        fragment.updateCompetitionsList();
        fragment.updateActionBar();
    }

    @Override
    public final void error() {
        if (fragment.isAdded()) {
            fragment.binding.loadingIndicator.setVisibility(View.GONE);
            fragment.competitionsRefresh.setRefreshing(false);
        }
    }
}
