package unnamed

/**
 * A type parameter as the type renderer and the type checker read it.
 */
interface TypeParameterRef {
    val name: String
    fun variance(): VarianceKind
    fun upperBounds(): List<TypeRef>
}
