/*
 * GenericArrayType for a single component type, built on Gson's type helpers. The kind only
 * matters in the constructor, which decides whether the component is canonicalized; equals,
 * hashCode, getGenericComponentType and toString behave the same for every kind.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final int kind;
    public final Type componentType;

    public GenericArrayTypeImpl(int i, Type type) {
        this.kind = i;
        // Kind 1 stores the type exactly as given. Any other kind throws NullPointerException for
        // null and stores Gson's canonical form, so differently built but equivalent types compare
        // equal.
        switch (i) {
            case 1:
                this.componentType = type;
                return;
            default:
                Objects.requireNonNull(type);
                this.componentType = $Gson$Types.canonicalize(type);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Any GenericArrayType with an equal component matches, not only this class,
                // because the comparison is left to $Gson$Types.equals.
                if ((obj instanceof GenericArrayType) && $Gson$Types.equals(this, (GenericArrayType) obj)) {
                    return true;
                }
                return false;
            default:
                if ((obj instanceof GenericArrayType) && $Gson$Types.equals(this, (GenericArrayType) obj)) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Type getGenericComponentType() {
        switch (this.kind) {
            case 0:
                return this.componentType;
            default:
                return this.componentType;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.componentType.hashCode();
            default:
                return this.componentType.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Example: a String.class component prints as java.lang.String[].
                return $Gson$Types.typeToString(this.componentType) + "[]";
            default:
                return $Gson$Types.typeToString(this.componentType) + "[]";
        }
    }
}
