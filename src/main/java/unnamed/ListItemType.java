package unnamed;

/**
 * A row of a list adapter that knows its own view type.
 */
public interface ListItemType {
    int getType();
}
