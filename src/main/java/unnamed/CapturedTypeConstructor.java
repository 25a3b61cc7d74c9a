/*
 * Type constructor wrapped around a single TypeProjection. It takes its built-ins from the
 * projected type, declares no type parameters and no classifier, and reports itself as not
 * denotable. It derives exactly one supertype from the projection's variance.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructor implements TypeConstructor {
    public TypeList supertypes;
    public final TypeProjection projection;

    public CapturedTypeConstructor(TypeProjection typeProjection) {
        Intrinsics.checkNotNullParameter(typeProjection, "projection");
        this.projection = typeProjection;
        typeProjection.getProjectionKind();
        Variance variance = Variance.INVARIANT;
    }

    @Override
    public final BuiltIns getBuiltIns() {
        BuiltIns builtIns = this.projection.getType().getConstructor().getBuiltIns();
        Intrinsics.checkNotNullExpressionValue(builtIns, "getBuiltIns(...)");
        return builtIns;
    }

    @Override
    public final Collection getSupertypes() {
        TypeRef type;
        TypeProjection typeProjection = this.projection;
        // Only an out-projection supplies its own type as the supertype; invariant and
        // in-projections fall back to the built-ins default type. Example: out String gives
        // [String], and in String gives [default type].
        if (typeProjection.getProjectionKind() == Variance.OUT_VARIANCE) {
            type = typeProjection.getType();
        } else {
            type = getBuiltIns().getDefaultType();
        }
        // The type is checked for null first, so listOf never receives null.
        Intrinsics.checkNotNull(type);
        return ListUtils.listOf(type);
    }

    @Override
    public final List getParameters() {
        return EmptyCollections.EMPTY_LIST;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final TypeProjection getProjection() {
        return this.projection;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ")";
    }
}
