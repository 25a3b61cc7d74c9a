package unnamed;

/**
 * One row of a FooterHeaderAdapter: its view type and its payload.
 */
public final class ItemEntry {
    public final int viewType;
    public final Object item;

    public ItemEntry(int viewType, Object item) {
        this.viewType = viewType;
        this.item = item;
    }
}
