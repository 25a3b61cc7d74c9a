/*
 * Serializable settings with an enabled flag, a label, a required url and urlLabel, and a partner
 * url and label that may each be null.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCPoweredBy(
    val isEnabled: Boolean,
    val label: String,
    val partnerUrl: String?,
    val partnerUrlLabel: String?,
    val url: String,
    val urlLabel: String
)
