package unnamed;

/**
 * The scroll position of a list: the first visible row and its top offset. saved is set once a
 * position was taken, so a restore only happens after a save.
 */
public final class ScrollState {
    public int position;
    public int offset;
    public boolean saved;
}
