/*
 * Serializable record of three required version strings: application, service and settings.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
internal data class UCVersions(
    val application: String,
    val service: String,
    val settings: String
)
