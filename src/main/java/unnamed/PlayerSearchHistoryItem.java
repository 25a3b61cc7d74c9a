package unnamed;

import de.galveno.portal.service.vo.app.AppSearchPlayerResultItem;

/**
 * A player from the table player_search_history. The history keys a player by user and person id,
 * so the person id also stands as its player id.
 */
public final class PlayerSearchHistoryItem extends AppSearchPlayerResultItem {

    public PlayerSearchHistoryItem(String userId, String personId, String clubId, String clubName, String clubLogoUrl, String teamName, String teamTypeName, String firstname, String lastname, String dateOfBirth, String playerThumb) {
        this.userId = userId;
        this.personId = personId;
        this.playerId = personId;
        this.clubId = clubId;
        this.clubName = clubName;
        this.clubLogoUrl = clubLogoUrl;
        this.teamName = teamName;
        this.teamTypeName = teamTypeName;
        this.firstname = firstname;
        this.lastname = lastname;
        this.dateOfBirth = dateOfBirth;
        this.playerThumb = playerThumb;
    }
}
