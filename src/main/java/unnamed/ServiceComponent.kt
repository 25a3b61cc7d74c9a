package unnamed

/** A service component built from its module, settings, context and store. */
class ServiceComponent(
    @JvmField val module: ServiceModule,
    @JvmField val settings: ServiceSettings,
    @JvmField val context: ServiceContext,
    @JvmField val store: ServiceStore
)
