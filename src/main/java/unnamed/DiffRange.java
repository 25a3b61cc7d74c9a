package unnamed;

/**
 * A part of the old and the new list still to be compared: [oldStart, oldEnd) and
 * [newStart, newEnd).
 */
public final class DiffRange {
    public int oldStart;
    public int oldEnd;
    public int newStart;
    public int newEnd;

    public int oldSize() {
        return oldEnd - oldStart;
    }

    public int newSize() {
        return newEnd - newStart;
    }
}
