/*
 * Takes the answer of a matchday load for CompetitionFragment. On success it copies the matches,
 * teams and current matchday onto the fragment, refills the stage chooser with one entry per
 * matchday and rebuilds the pages. On error it resets the loading views. Both paths do nothing
 * once the fragment is no longer added.
 */
package unnamed;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.portal.service.vo.app.AppMatchDay;
import de.galveno.portal.service.vo.app.AppMatchesAndMatchDays2;

/**
 * The matches of one matchday of a league: the matchdays become the stage chooser (the shown one
 * selected) and the pages are built.
 */
public final class MatchDaysLoadCallback extends ResponseHandler<AppMatchesAndMatchDays2> {
    public final CompetitionFragment fragment;

    public MatchDaysLoadCallback(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppMatchesAndMatchDays2 data) {
        // The answer can arrive after the fragment left its activity; it is then dropped and
        // nothing on the fragment changes.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.matchesAndMatchDays = data;
        fragment.matches = data.getMatches();
        fragment.fixtureTeams = data.getTeams();
        fragment.matchDayNumber = data.getCurrentMatchDay();
        MatchViewModel model = fragment.tabsModel;
        model.stageMode = CompetitionFragment.StageMode.MATCHDAYS;
        // Cleared first so a reload replaces the entries instead of appending; a null matchday
        // array leaves the chooser empty, and selectedIndex keeps its old value when no number
        // equals the current matchday, for example current 5 with days 1 to 4.
        model.entries.clear();
        AppMatchDay[] days = data.getMatchDays();
        for (int i = 0; days != null && i < days.length; i++) {
            model.entries.add(new SelectorItem(days[i].getName(), fragment.staffelId, days[i].getNumber(), null, Boolean.TRUE, true));
            if (days[i].getNumber().equals(data.getCurrentMatchDay())) {
                model.selectedIndex = i;
            }
        }
        fragment.showTeamsPage = true;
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
            fragment.resetLoading(fragment.matchDayRefresh, fragment.matchDayList);
        }
    }
}
