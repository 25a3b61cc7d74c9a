/*
 * Builds the type from the inside out: the class, wrapped in kotlin.Array once per array
 * dimension, then in kotlin.reflect.KClass. With arrayDimensions 2 the result is
 * KClass<Array<Array<Foo>>>.
 */
package unnamed;

import java.util.Collections;

/**
 * A class literal argument (Foo::class, or Array<Foo>::class with arrayDimensions 1): typed
 * KClass of that class.
 */
public final class ClassConstant extends ConstantValue {
    public final ClassIdentifier classId;
    public final int arrayDimensions;

    public ClassConstant(ClassIdentifier classId, int arrayDimensions) {
        // Only classId is passed as the constant's value, so arrayDimensions is not part of it.
        super(classId);
        this.classId = classId;
        this.arrayDimensions = arrayDimensions;
    }

    @Override
    public TypeRef getType(ModuleInfo module) {
        TypeRef type = new BuiltInType(classId, Collections.emptyList());
        // With 0 dimensions the loop does not run and KClass wraps the plain class.
        for (int i = 0; i < arrayDimensions; i++) {
            type = new BuiltInType(new ClassIdentifier("kotlin", "Array"), Collections.singletonList(type));
        }
        return new BuiltInType(new ClassIdentifier("kotlin.reflect", "KClass"), Collections.singletonList(type));
    }
}
