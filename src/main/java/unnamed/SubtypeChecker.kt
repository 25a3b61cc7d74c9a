package unnamed

/**
 * Whether a type is a subtype of Any, that is whether it never admits null.
 */
object SubtypeChecker {
    @JvmStatic
    fun isSubtype(state: Any, type: UnwrappedType, policy: SupertypesPolicy): Boolean =
        !TypeNullability.isNullable(type)
}
