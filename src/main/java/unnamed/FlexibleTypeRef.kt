package unnamed

/**
 * A flexible type (lower and upper bound) as the type checker sees it.
 */
interface FlexibleTypeRef : TypeRef
