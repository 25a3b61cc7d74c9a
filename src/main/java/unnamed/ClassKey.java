/*
 * Wraps a ComponentModel as a typed key whose equality, hash and type all come from that model.
 */
package unnamed;

public final class ClassKey implements TypedReceiver {
    public final ComponentModel classRef;

    public ClassKey(ComponentModel componentModel) {
        this.classRef = componentModel;
    }

    /**
     * Two keys are equal when their models are equal, and hashCode uses the same model, so the two
     * agree.
     */
    public final boolean equals(Object obj) {
        ClassKey other = obj instanceof ClassKey ? (ClassKey) obj : null;
        return Intrinsics.areEqual(this.classRef, other != null ? other.classRef : null);
    }

    /**
     * Fails fast with a named check if the model returns a null default type.
     */
    @Override
    public final Context2 getType() {
        PlainType type = this.classRef.getDefaultType();
        Intrinsics.checkNotNullExpressionValue(type, "getDefaultType(...)");
        return type;
    }

    public final int hashCode() {
        return this.classRef.hashCode();
    }

    public final String toString() {
        PlainType type = this.classRef.getDefaultType();
        Intrinsics.checkNotNullExpressionValue(type, "getDefaultType(...)");
        return "Class{" + type + "}";
    }
}
