package unnamed

/**
 * Prepares a type before a subtype check; the default one keeps every type as it is.
 */
open class TypePreparator {
    open fun prepareType(type: TypeRef): TypeRef = type

    companion object {
        @JvmField
        val DEFAULT = TypePreparator()
    }
}
