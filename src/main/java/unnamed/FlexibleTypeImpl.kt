/*
 * Represents a type by a pair of bounds and answers the type checker's queries from the lower
 * bound.
 */
package unnamed

/**
 * A flexible type (from Java): a lower and an upper bound.
 */
class FlexibleTypeImpl(@JvmField val lowerBound: UnwrappedType, @JvmField val upperBound: UnwrappedType) : UnwrappedType(), FlexibleTypeRef {
    /**
     * The constructor, nullability and arguments all come from the lower bound only.
     */
    override fun typeConstructor(): TypeConstructorRef = lowerBound.typeConstructor()
    override fun isMarkedNullable(): Boolean = lowerBound.isMarkedNullable()
    override fun arguments(): List<*> = lowerBound.arguments()
    /**
     * Both bounds get the same nullability, so the pair stays consistent.
     */
    override fun withNullability(nullable: Boolean): UnwrappedType =
        FlexibleTypeImpl(lowerBound.withNullability(nullable), upperBound.withNullability(nullable))
}
