/*
 * Declares the type checker's queries and builders over opaque references (TypeRef, SimpleTypeRef,
 * TypeConstructorRef, TypeArgumentRef, CapturedTypeRef, FlexibleTypeRef), so callers reach a
 * type's parts only through these members. Several members are Kotlin member extensions, which a
 * caller can invoke only with an implementation in scope, as in with(ops) {
 * type.lowerBoundIfFlexible() }. Many members share a name and parameter types with a function of
 * TypeSystemUtils. Some of those functions take the TypeSystemOperations as an extra first
 * argument.
 */
package unnamed

/**
 * The operations of the type checker on types, constructors and type arguments.
 */
interface TypeSystemOperations {
    fun TypeRef.lowerBoundIfFlexible(): SimpleTypeRef
    fun isMarkedNullable(type: TypeRef): Boolean
    fun lowerType(type: CapturedTypeRef): TypeRef
    fun recordTypeConstructor(type: SimpleTypeRef, constructor: TypeConstructorRef)
    fun supertypes(constructor: TypeConstructorRef): Collection<TypeRef>
    fun asArgumentList(type: SimpleTypeRef): TypeArgumentListRef
    fun isClassConstructor(constructor: TypeConstructorRef): Boolean
    /**
     * Unlike most members, this one works on UnwrappedType for both bounds and the result, not on
     * an opaque reference.
     */
    fun createFlexibleType(lowerBound: UnwrappedType, upperBound: UnwrappedType): UnwrappedType
    fun makeDefinitelyNotNull(type: TypeRef): TypeRef
    fun typeConstructor(type: SimpleTypeRef): TypeConstructorRef
    fun captureStatus(type: CapturedTypeRef): CaptureMode
    fun isErrorType(type: TypeRef): Boolean
    fun TypeRef.hasFlexibleNullability(): Boolean
    fun TypeRef.isDefinitelyNotNullType(): Boolean
    /**
     * Returns the concrete SimpleType, or null, whereas asSimpleType answers with a SimpleTypeRef.
     */
    fun asSimpleKotlinType(type: TypeRef): SimpleType?
    fun SimpleTypeRef.isDefinitelyNotNullSimpleType(): Boolean
    fun isIntegerLiteralType(type: SimpleTypeRef): Boolean
    fun TypeRef.isCapturedType(): Boolean
    fun substitutionOf(type: SimpleTypeRef): TypeSubstitution
    fun possibleIntegerTypes(type: SimpleTypeRef): Collection<TypeRef>
    fun refineType(type: TypeRef): TypeRef
    /**
     * validateSimpleType and checkSimpleType return Unit. A call to either is made for its effect
     * or the exception it may throw, never for a value.
     */
    fun validateSimpleType(type: SimpleTypeRef)
    fun parametersCount(constructor: TypeConstructorRef): Int
    fun TypeRef.upperBoundIfFlexible(): SimpleTypeRef
    fun asCapturedType(type: UnwrappedType): CapturedTypeRef?
    fun hasRecursiveBounds(parameter: TypeParameterRef, constructor: TypeConstructorRef): Boolean
    /**
     * Takes an ArrayList specifically, so a caller holding another List implementation must copy
     * it into an ArrayList first.
     */
    fun intersectTypes(types: ArrayList<UnwrappedType>): TypeRef
    fun createTypeBuilder(): TypeBuilder
    fun asTypeArgument(type: TypeRef): TypeArgumentRef
    fun withNotNullable(type: SimpleTypeRef): SimpleTypeRef
    fun projection(constructor: CapturedConstructorRef): TypeArgumentRef
    fun identicalArguments(first: SimpleTypeRef, second: SimpleTypeRef): Boolean
    fun getParameter(constructor: TypeConstructorRef, index: Int): TypeParameterRef
    fun areEqualTypeConstructors(c1: TypeConstructorRef, c2: TypeConstructorRef): Boolean
    fun argumentsCount(type: TypeRef): Int
    fun TypeRef.isStubType(): Boolean
    fun isLegacyCapturedType(type: CapturedTypeRef): Boolean
    fun checkSimpleType(type: SimpleTypeRef)
    fun asFlexibleType(type: TypeRef): FlexibleTypeRef?
    fun TypeRef.typeConstructorOf(): TypeConstructorRef
    fun isStarProjection(argument: TypeArgumentRef): Boolean
    fun TypeArgumentListRef.argumentListSize(): Int
    fun isIntegerLiteralConstructor(constructor: TypeConstructorRef): Boolean
    fun argumentVariance(argument: TypeArgumentRef): VarianceKind
    fun captureFromArguments(type: SimpleTypeRef): SimpleTypeRef
    fun TypeRef.resolveFlexibleType()
    fun argumentType(argument: TypeArgumentRef): TypeRef
    fun asSimpleType(type: TypeRef): SimpleTypeRef?
    fun isDenotable(constructor: TypeConstructorRef): Boolean
    fun asCapturedSimpleType(type: SimpleTypeRef): CapturedTypeRef?
    fun capturedTypeConstructor(type: CapturedTypeRef): CapturedConstructorRef
    fun isAnyConstructor(constructor: TypeConstructorRef): Boolean
    fun isProjectionNotNull(type: CapturedTypeRef): Boolean
    fun isCommonFinalClassConstructor(constructor: TypeConstructorRef): Boolean
    fun isNothingConstructor(constructor: TypeConstructorRef): Boolean
    fun TypeArgumentListRef.argumentAt(index: Int): TypeArgumentRef
    fun SimpleTypeRef.isNothingType(): Boolean
    fun isIntersectionConstructor(constructor: TypeConstructorRef): Boolean
    fun SimpleTypeRef.hasCommonFinalClassConstructor(): Boolean
    fun getArgument(type: TypeRef, index: Int): TypeArgumentRef
    fun getArgumentOrNull(type: SimpleTypeRef, index: Int): TypeArgumentRef?
    fun TypeRef.hasDifferentBoundConstructors(): Boolean
    fun parameterVariance(parameter: TypeParameterRef): VarianceKind
    /**
     * withNullable, upperBound and lowerBound return the concrete SimpleType, while
     * withNotNullable returns only a SimpleTypeRef.
     */
    fun withNullable(type: SimpleTypeRef): SimpleType
    fun upperBound(flexible: FlexibleTypeRef): SimpleType
    fun lowerBound(flexible: FlexibleTypeRef): SimpleType
}
