/*
 * Serializable CCPA first-layer settings: a description, a title, a variant, and flags for overlay
 * and hiding the language switch.
 */
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.gdpr.UCFirstLayerDescription
import kotlinx.serialization.Serializable

@Serializable
internal data class CCPAFirstLayer(
    val layerDescription: UCFirstLayerDescription,
    val isOverlayEnabled: Boolean,
    val title: String,
    val variant: CCPAFirstLayerVariant,
    val hideLanguageSwitch: Boolean
)
