package unnamed

/** The module a service component is built from. */
open class ServiceModule
