package unnamed;

/**
 * The space under the screen's header in a table list.
 */
public final class PlaceholderItem {
    public static final PlaceholderItem INSTANCE = new PlaceholderItem();

    private PlaceholderItem() {
    }
}
