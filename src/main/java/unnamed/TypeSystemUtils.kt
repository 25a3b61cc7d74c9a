/*
 * Answers type-model queries as static functions by casting the opaque references to concrete
 * classes (FlexibleTypeImpl, SimpleType, UnwrappedType, ClassicTypeConstructor) and reading them.
 * A reference of another class makes many functions throw ClassCastException, while the as*
 * functions and several is*Constructor checks use safe casts and answer null or false instead.
 * makeDefinitelyNotNull, asTypeArgument, substitutionOf and captureFromArguments build new
 * NotNullType, TypeProjection, TypeSubstitution or SimpleTypeImpl values. The object holds no
 * state, and every public function is @JvmStatic, so Java reaches it as a static method.
 */
package unnamed

/**
 * The type checker's operations on the type model (SimpleType, FlexibleTypeImpl, NotNullType,
 * captured types, ClassicTypeConstructor); TypeSystemOperations' implementations hand on to these.
 */
object TypeSystemUtils {
    @JvmStatic
    fun asFlexibleType(type: TypeRef): FlexibleTypeRef? = type as? FlexibleTypeRef

    /**
     * Throws ClassCastException unless the reference is a FlexibleTypeImpl whose lowerBound is a
     * SimpleType. upperBound has the same precondition for the upper bound.
     */
    @JvmStatic
    fun lowerBound(flexible: FlexibleTypeRef): SimpleType = (flexible as FlexibleTypeImpl).lowerBound as SimpleType

    @JvmStatic
    fun upperBound(flexible: FlexibleTypeRef): SimpleType = (flexible as FlexibleTypeImpl).upperBound as SimpleType

    @JvmStatic
    fun asSimpleType(type: TypeRef): SimpleType? = type as? SimpleType

    @JvmStatic
    fun asDefinitelyNotNullType(type: SimpleTypeRef): NotNullType? = type as? NotNullType

    @JvmStatic
    fun asCapturedType(context: TypeSystemOperations, type: UnwrappedType): CapturedTypeRef? = type as? CapturedTypeRef

    @JvmStatic
    fun isMarkedNullable(type: TypeRef): Boolean = type.isMarkedNullable()

    @JvmStatic
    fun isNullableType(type: SimpleTypeRef): Boolean = TypeNullability.isNullable(type as UnwrappedType)

    @JvmStatic
    fun withNullability(type: SimpleTypeRef, nullable: Boolean): SimpleType = (type as SimpleType).withNullability(nullable)

    /**
     * A type parameter or captured type becomes definitely non-null; any other type just loses its
     * nullability.
     */
    @JvmStatic
    fun makeDefinitelyNotNull(context: TypeSystemOperations, type: TypeRef): TypeRef {
        // Throws ClassCastException for a TypeRef that is not an UnwrappedType.
        val unwrapped = type as UnwrappedType
        if (unwrapped.typeConstructor().declarationDescriptor() is TypeParameterRef || unwrapped is CapturedNewType) {
            // The lower bound from Checks.lowerIfFlexible is made non-null first and then wrapped.
            // For a type parameter T the result is therefore a NotNullType around non-null T, not
            // a plain non-null copy.
            return NotNullType(Checks.lowerIfFlexible(unwrapped).withNullability(false), false)
        }
        return unwrapped.withNullability(false)
    }

    @JvmStatic
    fun createFlexibleType(context: TypeSystemOperations, lowerBound: UnwrappedType, upperBound: UnwrappedType): UnwrappedType =
        TypeFactoryHelpers.flexibleType(lowerBound, upperBound)

    @JvmStatic
    fun typeConstructor(type: SimpleTypeRef): TypeConstructorRef = (type as UnwrappedType).typeConstructor()

    /**
     * Compares with equals, so two constructors match only as their class's equals allows. Without
     * an override, that means the same instance.
     */
    @JvmStatic
    fun isSameConstructor(first: TypeConstructorRef, second: TypeConstructorRef): Boolean = first == second

    @JvmStatic
    fun supertypes(constructor: TypeConstructorRef): Collection<TypeRef> = (constructor as ClassicTypeConstructor).supertypes()

    @JvmStatic
    fun parametersCount(constructor: TypeConstructorRef): Int = (constructor as ClassicTypeConstructor).parameters().size

    @JvmStatic
    fun getParameter(constructor: TypeConstructorRef, index: Int): TypeParameterRef =
        (constructor as ClassicTypeConstructor).parameters()[index]

    @JvmStatic
    fun parameterVariance(parameter: TypeParameterRef): VarianceKind = parameter.variance()

    /**
     * Whether a bound of the parameter mentions the constructor, at any depth of its arguments.
     */
    @JvmStatic
    fun hasRecursiveBounds(parameter: TypeParameterRef, constructor: TypeConstructorRef): Boolean =
        parameter.upperBounds().any { mentions(it, constructor) }

    /**
     * A type matches if its own constructor is the one sought; otherwise each non-star argument's
     * type is searched in turn. For the bound Comparable<List<T>> and the constructor of List, the
     * top level fails but the argument List<T> matches. A TypeRef that is not an UnwrappedType
     * cannot match at its own level, though its arguments are still searched. Arguments that are
     * not TypeArgumentRef are skipped.
     */
    private fun mentions(type: TypeRef, constructor: TypeConstructorRef): Boolean =
        (type as? UnwrappedType)?.typeConstructor() == constructor ||
            type.arguments().any { it is TypeArgumentRef && !it.isStarProjection() && mentions(it.type(), constructor) }

    @JvmStatic
    fun isDenotable(constructor: TypeConstructorRef): Boolean = (constructor as ClassicTypeConstructor).isDenotable()

    @JvmStatic
    fun isClassConstructor(constructor: TypeConstructorRef): Boolean = constructor.declarationDescriptor() is ClassRef

    /**
     * A descriptor that is not a ClassRef gives null after the safe cast, which never equals the
     * string, so the answer is false. isNothingConstructor follows the same pattern.
     */
    @JvmStatic
    fun isAnyConstructor(constructor: TypeConstructorRef): Boolean =
        (constructor.declarationDescriptor() as? ClassRef)?.qualifiedName() == "kotlin.Any"

    @JvmStatic
    fun isNothingConstructor(constructor: TypeConstructorRef): Boolean =
        (constructor.declarationDescriptor() as? ClassRef)?.qualifiedName() == "kotlin.Nothing"

    /**
     * The == true turns null, from a constructor that is not a ClassicTypeConstructor, into false.
     * isIntegerLiteralConstructor does the same.
     */
    @JvmStatic
    fun isCommonFinalClassConstructor(constructor: TypeConstructorRef): Boolean =
        (constructor as? ClassicTypeConstructor)?.isFinalClass() == true

    @JvmStatic
    fun isIntegerLiteralConstructor(constructor: TypeConstructorRef): Boolean =
        (constructor as? ClassicTypeConstructor)?.isIntegerLiteral() == true

    /**
     * Unlike isIntegerLiteralConstructor, this throws ClassCastException when the type's
     * constructor is not a ClassicTypeConstructor.
     */
    @JvmStatic
    fun possibleIntegerTypes(context: TypeSystemOperations, type: SimpleTypeRef): Collection<TypeRef> =
        (typeConstructor(type) as ClassicTypeConstructor).possibleIntegerTypes()

    @JvmStatic
    fun isIntersectionConstructor(constructor: TypeConstructorRef): Boolean = constructor is TypeIntersector.IntersectionConstructor

    @JvmStatic
    fun isErrorType(type: TypeRef): Boolean = TypeChecks.isError(type as UnwrappedType)

    @JvmStatic
    fun refineType(type: TypeRef): TypeRef = TypeRefiner.DEFAULT.refineType(type)

    /**
     * Accepts only SimpleType; checkSimpleType also accepts NotNullType. Both throw
     * IllegalArgumentException naming the type otherwise.
     */
    @JvmStatic
    fun validateSimpleType(type: SimpleTypeRef) {
        require(type is SimpleType) { "Not a simple type: $type" }
    }

    @JvmStatic
    fun checkSimpleType(type: SimpleTypeRef) {
        require(type is SimpleType || type is NotNullType) { "Unknown simple type: $type, ${type::class}" }
    }

    /**
     * The SimpleType itself serves as its argument list. A NotNullType or other class throws
     * ClassCastException here.
     */
    @JvmStatic
    fun asArgumentList(type: SimpleTypeRef): TypeArgumentListRef = type as SimpleType

    @JvmStatic
    fun argumentsCount(type: TypeRef): Int = type.arguments().size

    /**
     * An index at or past argumentsCount throws IndexOutOfBoundsException. An element that is not
     * a TypeArgumentRef throws ClassCastException.
     */
    @JvmStatic
    fun getArgument(type: TypeRef, index: Int): TypeArgumentRef = type.arguments()[index] as TypeArgumentRef

    /**
     * Compares the argument lists by reference. Two types with equal but separately built lists
     * give false; only a shared list instance gives true.
     */
    @JvmStatic
    fun identicalArguments(first: SimpleTypeRef, second: SimpleTypeRef): Boolean = first.arguments() === second.arguments()

    /**
     * Always wraps the type as an invariant projection, so String becomes the plain argument of
     * List<String>, never out String.
     */
    @JvmStatic
    fun asTypeArgument(type: TypeRef): TypeArgumentRef = TypeProjection(VarianceKind.INV, type)

    @JvmStatic
    fun isStarProjection(argument: TypeArgumentRef): Boolean = argument.isStarProjection()

    @JvmStatic
    fun argumentVariance(argument: TypeArgumentRef): VarianceKind = argument.projectionKind()

    @JvmStatic
    fun argumentType(context: TypeSystemOperations, argument: TypeArgumentRef): TypeRef = argument.type()

    /**
     * Maps each parameter of the type's constructor to the argument at the same place.
     */
    @JvmStatic
    fun substitutionOf(context: TypeSystemOperations, type: SimpleTypeRef): TypeSubstitution {
        val parameters = (typeConstructor(type) as ClassicTypeConstructor).parameters()
        val arguments = type.arguments()
        return object : TypeSubstitution() {
            override fun get(key: TypeRef): TypeArgumentRef? {
                // Looks up the key's declaration descriptor among the constructor's parameters.
                // For Map<K, V> with arguments String and Int, a key whose descriptor is V gives
                // index 1 and returns the Int argument. A key that is not an UnwrappedType, or
                // that names no parameter, gives -1 and so null. The size check covers a type with
                // fewer arguments than parameters.
                val index = parameters.indexOf((key as? UnwrappedType)?.typeConstructor()?.declarationDescriptor())
                return if (index >= 0 && index < arguments.size) arguments[index] as TypeArgumentRef else null
            }
        }
    }

    @JvmStatic
    fun captureStatus(type: CapturedTypeRef): CaptureMode = type.captureStatus()

    @JvmStatic
    fun capturedTypeConstructor(type: CapturedTypeRef): CapturedConstructorRef = type.capturedConstructor()

    @JvmStatic
    fun projection(constructor: CapturedConstructorRef): TypeArgumentRef = constructor.projection()

    /**
     * The !! throws NullPointerException when the captured type has no lower type.
     */
    @JvmStatic
    fun lowerType(type: CapturedTypeRef): TypeRef = type.lowerType()!!

    @JvmStatic
    fun isProjectionNotNull(type: CapturedTypeRef): Boolean = type.isProjectionNotNull()

    /**
     * Replaces every star or projected argument by a captured type; a type with only invariant
     * arguments stays as it is.
     */
    @JvmStatic
    fun captureFromArguments(type: SimpleTypeRef): SimpleTypeRef {
        // Each argument is cast to TypeArgumentRef, so a list holding anything else throws
        // ClassCastException.
        val arguments = type.arguments().map { it as TypeArgumentRef }
        // With no star or projected argument, including an empty list, the same instance comes
        // back unchanged.
        if (arguments.all { !it.isStarProjection() && it.projectionKind() == VarianceKind.INV }) {
            return type
        }
        val captured = arguments.map {
            if (!it.isStarProjection() && it.projectionKind() == VarianceKind.INV) {
                it
            } else {
                // Only an in-projection supplies a lower type. For Comparable<in Int> the captured
                // type gets Int, while out and star projections get null.
                val lower = if (!it.isStarProjection() && it.projectionKind() == VarianceKind.IN) it.type() else null
                // The original projection goes into the captured constructor, and the new argument
                // is invariant. For example, List<out Number> becomes List<Captured(out Number)>
                // with no lower type.
                TypeProjection(VarianceKind.INV, CapturedArgumentType(CaptureMode.FOR_SUBTYPING, CapturedArgumentType.Constructor(it), lower, false))
            }
        }
        // A new SimpleTypeImpl keeps the constructor and the nullability mark, so List<*>? stays
        // nullable after capture.
        return SimpleTypeImpl(typeConstructor(type), captured, type.isMarkedNullable())
    }
}
