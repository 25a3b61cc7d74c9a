package unnamed

/**
 * A class as the type renderer reads it.
 */
interface ClassRef {
    val typeParameters: List<*>
    fun qualifiedName(): String?
}
