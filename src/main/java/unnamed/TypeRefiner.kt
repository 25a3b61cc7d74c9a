package unnamed

/**
 * Refines a type for a module; the default one keeps every type as it is.
 */
open class TypeRefiner {
    open fun refineType(type: TypeRef): TypeRef = type

    companion object {
        @JvmField
        val DEFAULT = TypeRefiner()
    }
}
