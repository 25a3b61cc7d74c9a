package unnamed

/** The store a service component keeps its data in. */
open class ServiceStore
