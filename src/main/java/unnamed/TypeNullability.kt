package unnamed

/**
 * Whether a type admits null: marked nullable, or flexible with a nullable upper bound.
 */
object TypeNullability {
    @JvmStatic
    fun isNullable(type: UnwrappedType): Boolean =
        type.isMarkedNullable() || (type is FlexibleTypeImpl && type.upperBound.isMarkedNullable())
}
