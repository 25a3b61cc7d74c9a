/*
 * Serializable pair of a string list and one selected string.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/**
 * Both keys are required when decoding; an empty list still decodes.
 */
@Serializable
data class UCLanguage(
    val available: List<String>,
    val selected: String
)
