/*
 * Stores serialized content together with the time it was cached.
 */
package com.usercentrics.sdk.services.deviceStorage.models

import kotlinx.serialization.Serializable

private const val TWO_DAYS_MILLIS = 172_800_000L

@Serializable
internal data class CacheEntry(
    val content: String,
    val timestampInMillis: Long
) {
    fun isFresh(now: Long): Boolean {
        // The comparison is strict, so an entry exactly two days old counts as stale.
        return now - timestampInMillis < TWO_DAYS_MILLIS
    }
}
