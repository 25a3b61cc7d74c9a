/*
 * Models a Kotlin built-in class type that is never nullable and serves as its own classifier. Its
 * identity is its class id plus its type arguments: equality and hashing use both, and the text
 * form appends the arguments to the qualified name.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A non-null type of a module's built-ins: a class of package kotlin (or any class id) with its
 * type arguments.
 */
public final class BuiltInType implements SimpleTypeRef, ClassRef {
    public final ClassIdentifier classId;
    public final List<TypeRef> typeArguments;

    public BuiltInType(ClassIdentifier classId, List<TypeRef> typeArguments) {
        this.classId = classId;
        this.typeArguments = typeArguments;
    }

    /**
     * Shorthand for an argument-less class of package kotlin, e.g. "Int" gives kotlin.Int.
     */
    public BuiltInType(String kotlinName) {
        this(new ClassIdentifier("kotlin", kotlinName), Collections.emptyList());
    }

    @Override
    public Object classifier() {
        return this;
    }

    @Override
    public List<?> arguments() {
        return typeArguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public List<?> getTypeParameters() {
        return Collections.emptyList();
    }

    @Override
    public String qualifiedName() {
        // An empty package yields the bare relative name; package "kotlin" with name "Int" yields
        // "kotlin.Int".
        return classId.getPackageName().isEmpty() ? classId.getRelativeName() : classId.getPackageName() + "." + classId.getRelativeName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BuiltInType && classId.equals(((BuiltInType) other).classId)
                && typeArguments.equals(((BuiltInType) other).typeArguments);
    }

    @Override
    public int hashCode() {
        return classId.hashCode() * 31 + typeArguments.hashCode();
    }

    @Override
    public String toString() {
        // Arguments print in the list's bracketed form, e.g. Array with one BuiltInType Int
        // argument gives "kotlin.Array[kotlin.Int]".
        return typeArguments.isEmpty() ? qualifiedName() : qualifiedName() + typeArguments;
    }
}
