/*
 * Holds second-layer CCPA screen settings for kotlinx.serialization.
 */
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.gdpr.UCTabs
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is absent from the input.
 */
@Serializable
internal data class CCPASecondLayer(
    val layerDescription: String,
    val hideLanguageSwitch: Boolean,
    val isOverlayEnabled: Boolean,
    val tabs: UCTabs,
    val title: String,
    val variant: CCPASecondLayerVariant
)
