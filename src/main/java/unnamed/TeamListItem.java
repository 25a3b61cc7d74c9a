package unnamed;

import de.galveno.portal.service.vo.app.AppTeamSearch;

/**
 * A team row of the club page; type is its kind of competition: 0 beach soccer, 1 championship,
 * 2 futsal, 3 indoor.
 */
public final class TeamListItem {
    public final int type;
    public AppTeamSearch team;

    public TeamListItem(int type) {
        this.type = type;
    }
}
