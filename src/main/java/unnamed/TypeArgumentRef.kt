package unnamed

/**
 * A type argument of the type checker: a star projection, or a type with its variance.
 */
interface TypeArgumentRef {
    fun isStarProjection(): Boolean
    fun projectionKind(): VarianceKind
    fun type(): TypeRef
}

/**
 * A type argument that is a type with its variance.
 */
class TypeProjection(@JvmField val kind: VarianceKind, @JvmField val argumentType: TypeRef) : TypeArgumentRef {
    override fun isStarProjection(): Boolean = false
    override fun projectionKind(): VarianceKind = kind
    override fun type(): TypeRef = argumentType
}
