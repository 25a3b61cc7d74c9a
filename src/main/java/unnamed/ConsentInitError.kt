package unnamed

/**
 * The consent SDK could not start; handed to the failure callback of AppSetup.initConsent.
 */
class ConsentInitError(@JvmField val error: Throwable)
