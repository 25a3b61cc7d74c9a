package unnamed;

/**
 * The fixed rows of the club search history: the sponsor row on top (1), the empty-list row (2)
 * and the delete-all button at the end (3).
 */
public enum SearchHistoryItems implements ListItemType {
    HEADER(1),
    EMPTY(2),
    FOOTER(3);

    public final int type;

    SearchHistoryItems(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }
}
