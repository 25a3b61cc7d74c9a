/*
 * Builds a flexible type from two bounds, but returns the lower bound alone when both bounds are
 * equal.
 */
package unnamed

/**
 * Makes types from their parts.
 */
object TypeFactoryHelpers {
    @JvmStatic
    fun flexibleType(lowerBound: UnwrappedType, upperBound: UnwrappedType): UnwrappedType =
        if (lowerBound == upperBound) lowerBound else FlexibleTypeImpl(lowerBound, upperBound)
}
