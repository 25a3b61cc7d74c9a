/*
 * Wraps a single byte as a du2 value. a() returns it boxed, and equality and hashing depend on the
 * byte alone, so two instances holding the same byte are equal.
 */
package unnamed;

public final class ByteValue2 extends du2 {

    public final byte value;

    public ByteValue2(byte b) {
        this.value = b;
    }

    @Override
    public final Object a() {
        return Byte.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteValue2)) {
            return false;
        }
        ByteValue2 byteValue2 = (ByteValue2) other;
        return this.value == byteValue2.value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }
}
