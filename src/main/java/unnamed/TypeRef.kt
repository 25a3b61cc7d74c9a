package unnamed

/**
 * A type as the type renderer reads it: its classifier (ClassRef, TypeParameterRef or
 * AliasClassifier), its arguments and whether it is marked nullable.
 */
interface TypeRef {
    fun classifier(): Any?
    fun arguments(): List<*>
    fun isMarkedNullable(): Boolean
}
