/*
 * Serializable map from keys to timestamped cache entries, stored as one object.
 */
package com.usercentrics.sdk.services.deviceStorage.models

import kotlinx.serialization.Serializable

@Serializable
internal data class StorageCache(
    val map: Map<String, CacheEntry>
)
