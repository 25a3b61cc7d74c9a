package unnamed;

/**
 * A value kept for a DelegateHolder case, by kind: 2 holds a string payload.
 */
public final class DataRecord {
    public final int kind;
    public Object payload;

    public DataRecord(int kind) {
        this.kind = kind;
    }
}
