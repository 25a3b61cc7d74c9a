package unnamed

/** Resolves the type parameters in scope. */
interface TypeParamResolver
