package unnamed;

/**
 * The constructor overload fixes kind: Object gives 0, double gives 1 and float gives 2. Both
 * getType and toString switch on it.
 */
public final class PrimitiveConstant extends ConstantValue {

    public final int kind;

    public PrimitiveConstant(Object value) {
        super(value);
        kind = 0;
    }

    public PrimitiveConstant(double value) {
        super(value);
        kind = 1;
    }

    public PrimitiveConstant(float value) {
        super(value);
        kind = 2;
    }

    @Override
    public final TypeRef getType(ModuleInfo module) {
        switch (kind) {
            // The Object overload always reports the boolean type, whatever value it holds.
            case 0:
                NullChecks.checkParameter(module, "module");
                return module.builtIns().primitiveType(Owner.BOOLEAN);
            case 1:
                NullChecks.checkParameter(module, "module");
                return module.builtIns().primitiveType(Owner.DOUBLE);
            default:
                NullChecks.checkParameter(module, "module");
                return module.builtIns().primitiveType(Owner.FLOAT);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return ((Number) value).doubleValue() + ".toDouble()";
            case 2:
                return ((Number) value).floatValue() + ".toFloat()";
            default:
                return super.toString();
        }
    }

}
