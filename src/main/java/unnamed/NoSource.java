package unnamed;

/** The source of an element that has none. */
public final class NoSource implements SourceInfo {
    public static final NoSource INSTANCE = new NoSource();

    private NoSource() {
    }
}
