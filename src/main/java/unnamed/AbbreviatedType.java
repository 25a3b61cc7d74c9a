/*
 * Wraps a simple Kotlin type as a delegating type that also carries a second simple type, its
 * abbreviation. Every transforming method returns a new AbbreviatedType and leaves this one
 * unchanged. Nullability changes go to both parts, while attribute replacement and delegate
 * replacement touch only the delegate.
 */
package unnamed;

public final class AbbreviatedType extends DelegatingType {
    public final SimpleKotlinType delegate;

    public final SimpleKotlinType abbreviation;

    public AbbreviatedType(SimpleKotlinType delegate, SimpleKotlinType abbreviation) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");

        // The null checks run before the super call, so a null argument fails before any parent
        // construction runs.
        super();

        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    public final SimpleKotlinType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(SimpleKotlinType delegate) {
        // The abbreviation is kept as is; only the wrapped type changes.
        return new AbbreviatedType(delegate, this.abbreviation);
    }

    @Override
    public final AbbreviatedType makeNullableAsSpecified(boolean newNullability) {
        // Both parts get the same nullability so the abbreviation keeps matching the delegate.
        return new AbbreviatedType(this.delegate.withNullability(newNullability), this.abbreviation.withNullability(newNullability));
    }

    @Override
    public final SimpleKotlinType withNullability(boolean newNullability) {
        return makeNullableAsSpecified(newNullability);
    }

    @Override
    public final SimpleKotlinType replaceAttributes(TypeAttributeSet newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // New attributes go to the delegate only; the abbreviation keeps its own.
        return new AbbreviatedType(this.delegate.replaceAttributes(newAttributes), this.abbreviation);
    }

    @Override
    public final AbbreviatedType refineWithRefiner(TypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        SimpleKotlinType delegate = this.delegate;
        Intrinsics.checkNotNullParameter(delegate, "type");
        SimpleKotlinType abbreviation = this.abbreviation;
        Intrinsics.checkNotNullParameter(abbreviation, "type");
        // The result holds the same two parts as this instance; the refiner itself is only checked
        // for null.
        return new AbbreviatedType(delegate, abbreviation);
    }

    @Override
    public final SimpleKotlinType refineTypeInternal(TypeRefiner kotlinTypeRefiner) {
        return refineWithRefiner(kotlinTypeRefiner);
    }

    @Override
    public final UnwrappedKotlinType refineType(TypeRefiner kotlinTypeRefiner) {
        return refineWithRefiner(kotlinTypeRefiner);
    }
}
