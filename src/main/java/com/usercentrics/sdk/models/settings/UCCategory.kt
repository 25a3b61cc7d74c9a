/*
 * Serializable category model; every field has a default, so decoding tolerates missing keys, and
 * services can be reassigned.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCCategory(
    val categoryDescription: String = "",
    val isEssential: Boolean = false,
    val isHidden: Boolean = false,
    val label: String = "",
    var services: List<UCService> = listOf(),
    val slug: String = ""
)
