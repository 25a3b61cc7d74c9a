/*
 * Favorite competition with an added order number, which starts at 0 and is set directly by
 * callers, plus a toString for logs that includes it.
 */
package unnamed;

import de.galveno.portal.service.vo.app.AppCompetitionType;
import de.galveno.portal.service.vo.app.AppFavoriteCompetition;
import de.galveno.portal.service.vo.app.AppLeagueLevel;
import de.galveno.portal.service.vo.app.AppPlayingArea;
import de.galveno.portal.service.vo.app.AppSeason;
import de.galveno.portal.service.vo.app.AppTeamType;

public final class OrderedFavoriteCompetition extends AppFavoriteCompetition {
    public OrderedFavoriteCompetition(String str, String str2, String str3, String str4, AppCompetitionType appCompetitionType, AppSeason appSeason, AppLeagueLevel appLeagueLevel, AppTeamType appTeamType, AppPlayingArea appPlayingArea) {
        super(str, str2, str3, str4, appCompetitionType, appSeason, appLeagueLevel, appTeamType, appPlayingArea);
    }

    @Override
    public final String toString() {
        // Calls getValue or getBasicName on five related objects, so a null in any of them throws
        // a NullPointerException; the label keeps the parent class name and the key playingAre as
        // written.
        return "AppFavoriteCompetition [competitionName=" + getCompetitionName() + ", associationName=" + getAssociationName() + ", order=" + this.order + ", competitionBasicType=" + getCompetitionBasicType() + ", competitionType=" + getCompetitionType().getValue() + ", season=" + getSeason().getValue() + ", leagueLevel=" + getLeagueLevel().getBasicName() + ", teamType=" + getTeamType().getBasicName() + ", playingAre=" + getPlayingArea().getValue() + "]";
    }

    public int order;
}
