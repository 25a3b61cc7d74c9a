package unnamed

/**
 * Gets a fresh access token for the upload it was made for, or the error that prevented one.
 */
interface TokenCallback {
    fun handleUploadIntent(token: String)
    fun onError(error: TokenError)
}
