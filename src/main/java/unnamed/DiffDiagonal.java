package unnamed;

/**
 * A run of size matching rows: old rows from x and new rows from y.
 */
public final class DiffDiagonal {
    public final int x;
    public final int y;
    public final int size;

    public DiffDiagonal(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public int endX() {
        return x + size;
    }

    public int endY() {
        return y + size;
    }
}
