package unnamed

/** Resolves types for a resolver controller (kind 22) with the given type parameters. */
class TypeResolverHelper(@JvmField val owner: AppSessionController, @JvmField val typeParameterResolver: TypeParamResolver)
