package unnamed;

import de.galveno.portal.service.vo.app.AppFavoritePlayer;

/**
 * A favorite player with its position in the user's list, as read from the database.
 */
public final class OrderedFavoritePlayer extends AppFavoritePlayer {
    public int order;

    public OrderedFavoritePlayer(String objectRef, String firstName, String lastName, String clubName, String clubLogoUrl) {
        super(objectRef, firstName, lastName, clubName, clubLogoUrl);
    }
}
