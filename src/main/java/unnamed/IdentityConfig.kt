package unnamed

import java.io.File

/**
 * Where and under which name an analytics instance keeps its stored identity, and the api key it
 * belongs to.
 */
class IdentityConfig(
    @JvmField val apiKey: String?,
    @JvmField val instanceName: String,
    @JvmField val storageDirectory: File,
    @JvmField val logger: MessageLogger?
)
