package unnamed

/** The object a delegated property belongs to. */
interface PropertyOwner
