package unnamed

/**
 * A type that is not flexible: one classifier with its arguments.
 */
interface SimpleTypeRef : TypeRef
