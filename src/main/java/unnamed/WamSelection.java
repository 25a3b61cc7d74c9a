package unnamed;

import de.galveno.portal.service.vo.app.AppAssociation;
import de.galveno.portal.service.vo.app.AppCompetitionType;
import de.galveno.portal.service.vo.app.AppLeagueLevel;
import de.galveno.portal.service.vo.app.AppPlayingArea;
import de.galveno.portal.service.vo.app.AppSeason;
import de.galveno.portal.service.vo.app.AppTeamType;

/**
 * The choices made in the competition browse, one per step, shared by all step screens of the
 * process. The season starts as the one the base data names as current.
 */
public final class WamSelection {
    public static WamSelection instance;

    public AppAssociation association;
    public AppCompetitionType competitionType;
    public AppTeamType teamType;
    public AppSeason season;
    public AppLeagueLevel leagueLevel;
    public AppPlayingArea playingArea;

    public static WamSelection getInstance() {
        if (instance == null) {
            instance = new WamSelection();
        }
        return instance;
    }
}
