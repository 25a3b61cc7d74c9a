/*
 * Records one consent change, supplying ConsentHistoryEntry's action, status and type, plus the
 * language, versions and time.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * timestampInSeconds is serialized under the key "timestamp"; the other properties keep their own
 * names.
 */
@Serializable
data class UCConsentHistory internal constructor(
    override val action: UCConsentAction,
    override val status: Boolean,
    override val type: UCConsentType,
    val language: String,
    @SerialName("timestamp")
    val timestampInSeconds: Double,
    val versions: UCVersions,
    val formattedDate: String,
    val timestampInMillis: Long
) : ConsentHistoryEntry
