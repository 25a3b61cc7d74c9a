/*
 * Serializable consent status with a reassignable history whose entries use a contextual
 * serializer.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UCConsent(
        var history: List<@Contextual UCConsentHistory>,
        val status: Boolean
)
