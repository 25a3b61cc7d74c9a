package unnamed;

/**
 * Where a forward and a backward search of a DiffRange meet: from (startX, startY) to
 * (endX, endY), with at most one step off the diagonal; reverse marks a backward search's find.
 */
public final class DiffSnake {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reverse;

    /** Length of the matched run: the shorter of the two axes' spans. */
    public int diagonalSize() {
        return Math.min(endX - startX, endY - startY);
    }
}
