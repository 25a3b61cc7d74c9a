package unnamed

/** The context Java types are resolved in. */
open class JavaResolverContext
