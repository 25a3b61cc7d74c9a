package unnamed;

/**
 * A marker value carrying one number.
 */
public final class IntTag {
    public final int value;

    public IntTag(int value) {
        this.value = value;
    }
}
