package unnamed;

/**
 * One end of a range: its position.
 */
public final class RangeEnd {
    public final long position;

    public RangeEnd(long position) {
        this.position = position;
    }
}
