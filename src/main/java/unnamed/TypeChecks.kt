/*
 * Counts a type as an error if its constructor is an error constructor, or if either flexible
 * bound is one, checked recursively.
 */
package unnamed

/**
 * Checks on single types.
 */
object TypeChecks {
    @JvmStatic
    fun isError(type: UnwrappedType): Boolean =
        type.typeConstructor() is ErrorTypes.ErrorTypeConstructor ||
            (type is FlexibleTypeImpl && (isError(type.lowerBound) || isError(type.upperBound)))
}
