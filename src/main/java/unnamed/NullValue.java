package unnamed;

/**
 * The constant null; its type is Nothing.
 */
public final class NullValue extends ConstantValue {

    public NullValue(Object value) {
        super(value);
    }

    @Override
    public TypeRef getType(ModuleInfo module) {
        return new BuiltInType("Nothing");
    }
}
