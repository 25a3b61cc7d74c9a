package unnamed

/**
 * The user and device ids stored for an analytics instance; either may be null.
 */
data class StoredIdentity(val userId: String?, val deviceId: String?)
