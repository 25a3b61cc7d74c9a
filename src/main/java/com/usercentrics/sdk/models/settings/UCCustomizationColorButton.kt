/*
 * Holds one button's text color, background color and corner radius as a serializable value.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCCustomizationColorButton(
    val text: String,
    val background: String,
    val cornerRadius: Int
)
