package unnamed

/** The context a service component runs in. */
open class ServiceContext
