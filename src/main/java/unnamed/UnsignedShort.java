/*
 * Wraps a short and treats its 16 bits as an unsigned value when ordering and printing.
 */
package unnamed;

public final class UnsignedShort implements Comparable {

    public final short value;

    @Override
    public final int compareTo(Object other) {
        // Masking with 0xffff turns the raw short -1 into 65535, so it sorts above 32767.
        return Intrinsics.compare(this.value & 0xffff, ((UnsignedShort) other).value & 0xffff);
    }

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof UnsignedShort))
            return false;
        short underlyingOther = ((UnsignedShort) other).value;
        // Comparing the raw bits is enough, because equal shorts have equal unsigned values.
        return this.value == underlyingOther;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For example, (short) -1 prints as 65535.
        return String.valueOf(this.value & 0xffff);
    }
}
