/*
 * Resolves an ad ratio between 0 and 1, preferring a local override over the remote setting;
 * resolveSettings loads both sources, local first.
 */
package unnamed

class RemoteAdRatioResolver(
    private val localOverrideSettings: ValueSource,
    private val remoteSettings: ValueSource
) {
    suspend fun resolveSettings() {
        localOverrideSettings.load()
        remoteSettings.load()
    }

    fun resolveRatio(): Double {
        val localRatio = localOverrideSettings.getDoubleValue()
        // Values outside 0 to 1, such as 1.5, are skipped; with no valid value the result is 1.0.
        if (localRatio != null && localRatio in 0.0..1.0) {
            return localRatio
        }

        val remoteRatio = remoteSettings.getDoubleValue()
        if (remoteRatio != null && remoteRatio in 0.0..1.0) {
            return remoteRatio
        }

        return 1.0
    }
}
