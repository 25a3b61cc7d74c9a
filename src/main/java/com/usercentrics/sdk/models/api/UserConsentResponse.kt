/*
 * Describes one consent record decoded by kotlinx.serialization; the JSON key "timestamp" fills
 * timestampInSeconds, kept as a string.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any of these six keys is missing.
 */
@Serializable
internal data class UserConsentResponse(
    val action: String,
    val settingsVersion: String,
    val status: Boolean,
    val templateId: String,
    @SerialName("timestamp") val timestampInSeconds: String,
    val updatedBy: String,
)
