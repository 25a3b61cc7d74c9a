package unnamed;

/**
 * One club row of the club search history (view type 0).
 */
public final class SearchHistoryItem implements ListItemType {
    public final SearchHistoryClubItem club;

    public SearchHistoryItem(SearchHistoryClubItem club) {
        this.club = club;
    }

    public SearchHistoryClubItem getClub() {
        return club;
    }

    @Override
    public int getType() {
        return 0;
    }
}
