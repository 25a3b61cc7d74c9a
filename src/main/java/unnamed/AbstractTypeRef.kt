package unnamed

/**
 * A type with what the type renderer needs beyond TypeRef: flexible bounds, abbreviation,
 * definitely-non-null and suspend marks, and the class it maps to.
 */
interface AbstractTypeRef : TypeRef {
    fun isDefinitelyNotNull(): Boolean
    fun isDefinitelyNotNullParameter(): Boolean
    fun lowerBound(): TypeRef?
    fun upperBound(): TypeRef?
    fun abbreviation(): Any?
    fun usesSpecialName(): Boolean
    fun mappedClass(): ClassRef?
    fun isSuspend(): Boolean
}
