/*
 * Serializable font settings; a size absent from decoded input defaults to 14.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
internal data class UCCustomizationFont(
    val family: String = "",
    val size: Int = 14
)
