package unnamed

/**
 * Intersects simple types: types that repeat count once, one type stays itself, several make an
 * intersection type, nullable only when every part is.
 */
object TypeIntersector {
    class IntersectionConstructor(@JvmField val types: Collection<TypeRef>) : ClassicTypeConstructor {
        override fun declarationDescriptor(): Any? = null
        override fun parameters(): List<TypeParameterRef> = emptyList()
        override fun supertypes(): Collection<TypeRef> = types
        override fun isDenotable(): Boolean = false
        override fun toString(): String = types.joinToString(" & ", "{", "}")
    }

    @JvmStatic
    fun intersect(types: List<UnwrappedType>): UnwrappedType {
        val distinct = types.distinct()
        if (distinct.size == 1) {
            return distinct[0]
        }
        return SimpleTypeImpl(IntersectionConstructor(distinct), emptyList(), distinct.all { it.isMarkedNullable() })
    }
}
