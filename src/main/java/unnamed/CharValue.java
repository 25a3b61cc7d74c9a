/*
 * Types the character constant as the module's built-in Char primitive type.
 */
package unnamed;

/**
 * Constant value holding a Character.
 */
public final class CharValue extends ConstantValue {

    public CharValue(Character value) {
        super(value);
    }

    @Override
    public TypeRef getType(ModuleInfo module) {
        return module.builtIns().primitiveType(Owner.CHAR);
    }
}
