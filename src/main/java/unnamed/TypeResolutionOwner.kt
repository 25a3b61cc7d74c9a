package unnamed

/** The declaration whose types are resolved. */
interface TypeResolutionOwner
