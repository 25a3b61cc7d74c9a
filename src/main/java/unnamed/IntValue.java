/*
 * A constant int whose type is the module's built-in int primitive type.
 */
package unnamed;

/**
 * Constant value holding a int.
 */
public final class IntValue extends ConstantValue {

    public IntValue(int value) {
        super(value);
    }

    @Override
    public TypeRef getType(ModuleInfo module) {
        return module.builtIns().primitiveType(Owner.INT);
    }
}
