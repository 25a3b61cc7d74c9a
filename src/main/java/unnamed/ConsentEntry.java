package unnamed;

/**
 * A pair of two values, first and second.
 */
public final class ConsentEntry {
    public final Object first;
    public final Object second;

    public ConsentEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
