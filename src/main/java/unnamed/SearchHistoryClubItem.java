package unnamed;

/**
 * A club from the table club_search_history.
 */
public final class SearchHistoryClubItem {
    public String clubId;
    public String clubName;
    public String associationName;
}
