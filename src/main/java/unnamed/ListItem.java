package unnamed;

/**
 * One row of a list: on the start page an entry's header row or one of its items (type,
 * isHeader); in the competition browse a choice with its id and shown title. data is the object
 * the row stands for.
 */
public final class ListItem<T> {
    public final Object type;
    public final boolean isHeader;
    public final T data;
    public final String id;
    public final String title;

    public ListItem(Object type, boolean isHeader, T data) {
        this.type = type;
        this.isHeader = isHeader;
        this.data = data;
        this.id = null;
        this.title = null;
    }

    public ListItem(String id, String title, T data) {
        this.type = null;
        this.isHeader = false;
        this.data = data;
        this.id = id;
        this.title = title;
    }
}
