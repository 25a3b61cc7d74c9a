package unnamed

/**
 * A type parameter as the type renderer reads it.
 */
interface TypeParameterRef {
    val name: String
}
