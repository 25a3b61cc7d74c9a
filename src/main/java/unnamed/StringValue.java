/*
 * Wraps a string as a constant whose type is the module's built-in string type.
 */
package unnamed;

/**
 * Constant value holding a string.
 */
public final class StringValue extends ConstantValue {
    public StringValue(String value) {
        super(value);
    }

    @Override
    public TypeRef getType(ModuleInfo module) {
        return module.builtIns().stringType();
    }
}
