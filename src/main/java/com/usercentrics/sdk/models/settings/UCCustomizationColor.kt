/*
 * Bundles color settings: shaded primary and text colors, a style for each button, toggle colors,
 * and plain strings for the layer background, links and tabs.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.ui.color.UCShadedColor
import kotlinx.serialization.Serializable

/**
 * Only manageButton has a default, so decoding accepts input without it; every other field must be
 * present.
 */
@Serializable
data class UCCustomizationColor(
    val primary: UCShadedColor,
    val text: UCShadedColor,
    val acceptAllButton: UCCustomizationColorButton,
    val denyAllButton: UCCustomizationColorButton,
    val saveButton: UCCustomizationColorButton,
    val manageButton: UCCustomizationColorButton = UCCustomizationColorButton("#595959", "#F5F5F5", 4),
    val toggles: UCCustomizationColorToggles,
    val layerBackgroundColor: String,
    val linkColor: String,
    val tabColor: String
)
