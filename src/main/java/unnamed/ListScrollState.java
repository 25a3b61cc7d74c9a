package unnamed;

/**
 * Where a list was scrolled to: the first visible row and its top offset.
 */
public final class ListScrollState {
    public boolean valid;
    public int position;
    public int top;
}
