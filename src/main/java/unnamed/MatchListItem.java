package unnamed;

import de.galveno.egmmobil.lib.vo.DivisionVo;
import de.galveno.egmmobil.lib.vo.MatchVo;
import de.galveno.egmmobil.lib.vo.TeamVo;

/**
 * A match row of the officials' match list (view type 0): the match with its teams and division.
 */
public final class MatchListItem {
    public MatchVo match;
    public TeamVo homeTeam;
    public TeamVo awayTeam;
    public DivisionVo division;
}
