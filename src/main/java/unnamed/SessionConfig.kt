package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The session settings kept between starts (DataStoreSerializer's kinds other than 8): whether
 * sessions are tracked, their sampling rate and timeout, and how long the fetched settings count.
 * A missing value is null.
 */
@Serializable
data class SessionConfig(
    val sessionsEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int?,
    val cacheUpdatedTimeSeconds: Long?
)

/** Reads and writes the session settings as JSON; fields it does not know are skipped. */
val SessionJson = Json { ignoreUnknownKeys = true }
