package unnamed

/**
 * A stub type that stands in for a type variable while a type is inferred.
 */
interface StubTypeRef : SimpleTypeRef
