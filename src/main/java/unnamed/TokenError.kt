package unnamed

/**
 * Why no access token could be had; some errors need the user to log in again.
 */
class TokenError(message: String?, @JvmField val requiresLogout: Boolean) : Exception(message)
