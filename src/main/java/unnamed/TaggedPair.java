package unnamed;

/**
 * A value with its tag, by kind: 15 pairs a retry's log tag with the failure it would end in.
 */
public final class TaggedPair {
    public final Object tag;
    public final Object value;
    public final int kind;

    public TaggedPair(Object tag, Object value, int kind) {
        this.tag = tag;
        this.value = value;
        this.kind = kind;
    }
}
