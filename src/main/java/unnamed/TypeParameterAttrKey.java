/*
 * Pairs a type parameter reference with its type attributes as a value key: two keys are equal
 * only when both parts are equal, and the hash mixes both parts.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public final class TypeParameterAttrKey {

    public final TypeParameterRef typeParameter;

    public final TypeAttributes typeAttr;

    public TypeParameterAttrKey(TypeParameterRef typeParameter, TypeAttributes typeAttr) {
        this.typeParameter = typeParameter;
        this.typeAttr = typeAttr;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof TypeParameterAttrKey))
            return false;
        TypeParameterAttrKey typeParameterAttrKey = (TypeParameterAttrKey)other;
        return Intrinsics.areEqual(typeParameterAttrKey.typeParameter, typeParameter) &&
                Intrinsics.areEqual(typeParameterAttrKey.typeAttr, typeAttr);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so neither may be null here. For example, hashes 2 and 5
        // give 2*31 + 2 + 5 = 69.
        int hash = typeParameter.hashCode();
        return hash * 31 + hash + typeAttr.hashCode();
    }

    @Override
    public final String toString() {
        return "DataToEraseUpperBound(typeParameter=" + typeParameter + ", typeAttr=" + typeAttr + ')';
    }
}
