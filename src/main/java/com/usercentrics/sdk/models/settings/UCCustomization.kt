/*
 * Serializable branding settings: color, font and a logo URL that may be null.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCCustomization internal constructor(
    val color: UCCustomizationColor,
    val font: UCCustomizationFont,
    val logoUrl: String?,
)
