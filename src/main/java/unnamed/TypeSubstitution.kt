package unnamed

/**
 * Replaces types by type arguments: null keeps a type as it is.
 */
abstract class TypeSubstitution {
    abstract fun get(key: TypeRef): TypeArgumentRef?
}
