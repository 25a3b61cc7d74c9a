/*
 * Resolves a type reference by converting it with the default converter and then mapping the
 * result invariantly through the supplied typeMapper.
 */
package unnamed

class TypeReferenceFactory(val typeMapper: TypeMapper) : TypeResolver() {
    override fun resolve(state: ResolverState, type: TypeRef): ResolvedType {
        val model = TypeConverters.DEFAULT.convert(type) as TypeModel
        val sharedMapper = TypeMapper.DEFAULT
        val variance = TypeVariance.INVARIANT
        // The cast throws if the mapper yields anything other than a ReflectedType.
        return typeMapper.map(model, variance).type as ReflectedType
    }
}
