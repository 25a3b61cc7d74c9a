/*
 * Byte buffer whose array may be larger than its content; only the first length bytes count.
 * ensureCapacity grows the array, and toByteArray returns a copy trimmed to length.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteArray extends ByteBuffer2 {
    public byte[] data;
    public int length;

    @Override
    public final Object toByteArray() {
        byte[] copyOf = Arrays.copyOf(this.data, this.length);
        NullChecks.checkExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        byte[] current = this.data;
        if (current.length >= minCapacity) {
            return;
        }
        // Growth doubles the array unless the doubled size is still too small. Length 8 with
        // minCapacity 10 grows to 16, while minCapacity 20 grows to exactly 20. An empty array, or
        // a doubling that overflows to a negative number, falls back to minCapacity.
        int length = current.length * 2;
        int newSize = length <= minCapacity ? minCapacity : length;
        byte[] copyOf = Arrays.copyOf(current, newSize);
        NullChecks.checkExpressionValue(copyOf, "copyOf(...)");
        this.data = copyOf;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
