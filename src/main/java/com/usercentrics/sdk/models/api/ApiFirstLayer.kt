/*
 * Serializable first-layer settings; each field is nullable and defaults to null, so keys missing
 * from the input decode as null.
 */
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.gdpr.UCLogoPosition
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiFirstLayer(
    val hideButtonDeny: Boolean? = null,
    val hideLanguageSwitch: Boolean? = null,
    val logoPosition: UCLogoPosition? = null
)
