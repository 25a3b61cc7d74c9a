package unnamed;

/**
 * A flag inside an int of flags: bitWidth bits from offset that hold value when the flag is set.
 */
public final class FlagSpec {
    public final int offset;
    public final int bitWidth;
    public final int value;

    public FlagSpec(int offset, int bitWidth, int value) {
        this.offset = offset;
        this.bitWidth = bitWidth;
        this.value = value;
    }
}
