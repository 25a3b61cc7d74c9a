package unnamed;

import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.portal.service.vo.app.AppCompetition1;

/**
 * A competition cell of the team screen: kind 0 (the competition) opens the competition screen,
 * kind 1 (the team's table line) opens it on its table.
 */
public final class CompetitionCellClickListener implements View.OnClickListener {
    public final AppCompetition1 competition;
    public final int kind;

    public CompetitionCellClickListener(AppCompetition1 competition, int kind) {
        this.competition = competition;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int tab = kind == 0 ? CompetitionFragment.Tab.MATCH_DAY.value : CompetitionFragment.Tab.TABLE.value;
        MainActivity.instance.showFragment(CompetitionFragment.newInstance(tab, competition.getCompoundId(), competition.getCompetitionBasicTypeId()));
    }
}
