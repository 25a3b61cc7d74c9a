package unnamed;

/**
 * Three captured values of a merged lambda class; kind picks what they are (for ClickHandler2's
 * overlay close: the activity and its overlay view).
 */
public final class LocationContext {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LocationContext(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
