package unnamed;

/**
 * An immutable run of bytes; a rope joins two of them without copying.
 */
public abstract class ByteSequence {
    public abstract int size();

    public abstract byte byteAt(int index);

    /**
     * True for a flat sequence or a rope balanced enough to be pushed whole.
     */
    public boolean isRope() {
        return true;
    }
}
