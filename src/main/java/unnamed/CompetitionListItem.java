package unnamed;

import de.galveno.portal.service.vo.app.AppCompetition1;

/**
 * A competition row of the team page; type is its kind: 0 championship, 1 friendly, 2 futsal,
 * 3 indoor.
 */
public final class CompetitionListItem {
    public final int type;
    public AppCompetition1 competition;

    public CompetitionListItem(int type) {
        this.type = type;
    }

    public AppCompetition1 getCompetition() {
        return competition;
    }
}
