package unnamed

/** The consent settings the attribution SDK's consent mapping is built with. */
interface MediationLogger
