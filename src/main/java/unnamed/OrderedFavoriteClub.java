package unnamed;

import de.galveno.portal.service.vo.app.AppFavoriteClub;

/**
 * A favorite club with its position in the user's list, as read from the database.
 */
public final class OrderedFavoriteClub extends AppFavoriteClub {
    public int order;

    public OrderedFavoriteClub(String objectRef, String clubName, String clubLogoUrl, String associationName) {
        super(objectRef, clubName, clubLogoUrl, associationName);
    }
}
