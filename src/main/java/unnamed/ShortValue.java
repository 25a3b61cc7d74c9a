/*
 * A constant that holds a short; its type is the module's built-in primitive short.
 */
package unnamed;

/**
 * Constant value holding a short.
 */
public final class ShortValue extends ConstantValue {

    public ShortValue(short value) {
        super(value);
    }

    @Override
    public TypeRef getType(ModuleInfo module) {
        return module.builtIns().primitiveType(Owner.SHORT);
    }
}
