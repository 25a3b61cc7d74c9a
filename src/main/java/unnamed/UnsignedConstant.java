package unnamed;

/**
 * Constant value of an unsigned type; the overload fixes it: UByte, UShort, UInt or ULong. The
 * value keeps the signed bits it was read with.
 */
public final class UnsignedConstant extends ConstantValue {
    public final String typeName;

    public UnsignedConstant(byte value) {
        super(value);
        typeName = "UByte";
    }

    public UnsignedConstant(short value) {
        super(value);
        typeName = "UShort";
    }

    public UnsignedConstant(int value) {
        super(value);
        typeName = "UInt";
    }

    public UnsignedConstant(long value) {
        super(value);
        typeName = "ULong";
    }

    @Override
    public TypeRef getType(ModuleInfo module) {
        return new BuiltInType(typeName);
    }

    @Override
    public String toString() {
        return value + ".to" + typeName + "()";
    }
}
