/*
 * Serializable pair of language-code string lists; neither has a default, so decoding needs both
 * keys.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
data class LanguageData(
    val languagesAvailable: List<String>,
    val editableLanguages: List<String>
)
