/*
 * Handles the answer that describes a competition. It stores the competition on the fragment and
 * in the shared cache, rebuilds the stage chooser entries of the fragment's tab model, and then
 * starts the match load with loadData(false). On failure it only hides the loading indicator.
 */
package unnamed;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.portal.service.vo.app.AppCompetitionCup1;
import de.galveno.portal.service.vo.app.AppCompetitionGroup;
import de.galveno.portal.service.vo.app.AppCompetitionRound;

/**
 * First answer of the competition screen: what the competition is. A tournament's rounds and
 * groups become the stage chooser; then the matches are loaded.
 */
public final class GroupsLoadCallback extends ResponseHandler<AppCompetitionCup1> {
    public final CompetitionFragment fragment;

    public GroupsLoadCallback(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppCompetitionCup1 competition) {
        // An answer that arrives after the fragment left its activity is dropped, so nothing is
        // written into a detached screen.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.competition = competition;
        fragment.staffelId = fragment.competitionId;
        CompetitionFragment.competitionCache.put(fragment.competitionId, competition);
        MatchViewModel model = fragment.tabsModel;
        // The entries are cleared before rebuilding, so a repeated answer does not duplicate rows;
        // a competition without rounds leaves the list empty.
        model.entries.clear();
        // The mode starts as ROUNDS and switches to GROUPS once any round has groups, staying
        // GROUPS for later rounds. For example, rounds A (no groups) and B (groups B1 and B2) give
        // the entries A, B, B1, B2 and end in GROUPS.
        if (competition.isRoundBased() && competition.getRounds() != null) {
            model.stageMode = CompetitionFragment.StageMode.ROUNDS;
            for (AppCompetitionRound round : competition.getRounds()) {
                AppCompetitionGroup[] groups = round.getGroups();
                if (groups == null || groups.length == 0) {
                    model.entries.add(new SelectorItem(round.getName(), round.getCompoundId(), null, CompetitionFragment.GroupKind.ROUND, round.isHasTable(), true));
                    continue;
                }
                model.stageMode = CompetitionFragment.StageMode.GROUPS;
                model.entries.add(new SelectorItem(round.getName(), round.getCompoundId(), null, CompetitionFragment.GroupKind.ROUND, round.isHasTable(), false));
                for (AppCompetitionGroup group : groups) {
                    model.entries.add(new SelectorItem(group.getName(), group.getCompoundId(), null, CompetitionFragment.GroupKind.GROUP, group.isHasTable(), true));
                }
            }
            // selectedIndex goes to the last selectable entry whose id equals the competition id;
            // if no entry matches, it keeps its previous value.
            for (int i = 0; i < model.entries.size(); i++) {
                if (model.entries.get(i).selectable && fragment.competitionId.equals(model.entries.get(i).id)) {
                    model.selectedIndex = i;
                }
            }
        } else {
            model.stageMode = CompetitionFragment.StageMode.MATCHDAYS;
        }
        fragment.loadData(false);
    }

    @Override
    public void error() {
        // The indicator is hidden only while the fragment is attached and the indicator exists.
        if (fragment.isAdded() && fragment.loadingIndicator != null) {
            fragment.loadingIndicator.setVisibility(android.view.View.GONE);
        }
    }
}
