package unnamed;

/**
 * One row of the start page list: an entry's header row or one of its items.
 */
public final class ListItem {
    public final Object type;
    public final boolean isHeader;
    public final Object data;

    public ListItem(Object type, boolean isHeader, Object data) {
        this.type = type;
        this.isHeader = isHeader;
        this.data = data;
    }
}
