/*
 * A constant value for an enum entry. The entry name is passed to the base class as well, the type
 * is the enum class with no type arguments, and toString gives the class's relative name, a dot
 * and the entry.
 */
package unnamed;

import java.util.Collections;

/**
 * An enum entry argument: typed by its enum class.
 */
public final class EnumConstant extends ConstantValue {
    public final ClassIdentifier enumClassId;
    public final ClassName entryName;

    public EnumConstant(ClassIdentifier enumClassId, ClassName entryName) {
        super(entryName);
        this.enumClassId = enumClassId;
        this.entryName = entryName;
    }

    @Override
    public TypeRef getType(ModuleInfo module) {
        return new BuiltInType(enumClassId, Collections.emptyList());
    }

    @Override
    public String toString() {
        return enumClassId.getRelativeName() + "." + entryName;
    }
}
