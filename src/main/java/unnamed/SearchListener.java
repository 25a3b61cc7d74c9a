package unnamed;

/**
 * Set on the search screen when a club is to be picked rather than opened: gets the chosen club.
 */
public interface SearchListener {
    void selectClub(String clubId, String clubName);
}
