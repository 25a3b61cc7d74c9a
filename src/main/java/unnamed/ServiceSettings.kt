package unnamed

/** Settings of a service component. */
open class ServiceSettings
