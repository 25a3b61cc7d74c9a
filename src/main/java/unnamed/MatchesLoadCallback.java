/*
 * Response handler for a tournament round's or group's matches. On success it stores the data on
 * the CompetitionFragment and rebuilds its title, tab bar and pages; on error it ends the loading
 * state.
 */
package unnamed;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.portal.service.vo.app.AppMatchesForRoundOrGroup1;

/**
 * The matches of a tournament's round or group; the pages are built with them.
 */
public final class MatchesLoadCallback extends ResponseHandler<AppMatchesForRoundOrGroup1> {
    public final CompetitionFragment fragment;

    public MatchesLoadCallback(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppMatchesForRoundOrGroup1 data) {
        // A response that arrives after the fragment has left its activity is dropped.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.roundOrGroupMatches = data;
        fragment.matches = data.getMatches();
        fragment.fixtureTeams = data.getTeams();
        fragment.showScorerPage = true;
        fragment.showFairplayPage = true;
        fragment.updateStageTitle();
        fragment.postTabBarUpdate();
        fragment.initPages();
        fragment.showMatchDayList();
    }

    @Override
    public void error() {
        if (fragment.isAdded()) {
            // Loading is reset on both the refresh control and the match-day list.
            fragment.resetLoading(fragment.matchDayRefresh, fragment.matchDayList);
        }
    }
}
