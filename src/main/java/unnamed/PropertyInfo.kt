package unnamed

/** The property a delegate serves. */
interface PropertyInfo
