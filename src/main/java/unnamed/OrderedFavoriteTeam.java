package unnamed;

import de.galveno.portal.service.vo.app.AppFavoriteTeam;

/**
 * A favorite team with its position in the user's list, as read from the database.
 */
public final class OrderedFavoriteTeam extends AppFavoriteTeam {
    public int order;

    public OrderedFavoriteTeam(String objectRef, String teamName, String teamTypeName, String clubId, String clubName, String associationId, String association) {
        super(objectRef, teamName, teamTypeName, clubId, clubName, associationId, association);
    }
}
