/*
 * Wraps a byte as a constant whose type is the module's built-in byte primitive, and prints it in
 * a byte-conversion form.
 */
package unnamed;

/**
 * Constant value holding a byte.
 */
public final class ByteValue extends ConstantValue {

    public ByteValue(byte value) {
        super((byte)(value & 0xff));
    }

    @Override
    public final TypeRef getType(ModuleInfo module) {
        return module.builtIns().primitiveType(Owner.BYTE);
    }

    @Override
    public final String toString() {
        // Prints the stored number followed by a conversion suffix, so a value of -1 gives
        // "-1.toByte()".
        return ((Number)this.value).intValue() + ".toByte()";
    }
}
