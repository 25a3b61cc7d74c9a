/*
 * Holds one service's details as an immutable value that kotlinx.serialization can encode and
 * decode, with nested types for distribution, language, processing company, URLs and device
 * storage.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, only retentionPeriodDescription and cookieMaxAgeSeconds may be
 * absent from input, falling back to empty and null; the other properties, nullable ones included,
 * must appear.
 */
@Serializable
data class UCBasicService(
    val dataCollected: List<String>,
    val dataDistribution: UCDataDistribution,
    val dataPurposes: List<String>,
    val dataRecipients: List<String>,
    val serviceDescription: String,
    val id: String,
    val language: UCLanguage,
    val legalBasis: List<String>,
    val name: String,
    val isHidden: Boolean?,
    val disableLegalBasis: Boolean?,
    val processingCompany: UCProcessingCompany,
    val retentionPeriodDescription: String = "",
    val technologiesUsed: List<String>,
    val urls: UCURLs,
    val version: String,
    val cookieMaxAgeSeconds: Double? = null,
    val usesNonCookieAccess: Boolean?,
    val deviceStorageDisclosureUrl: String?,
    val deviceStorage: UCDisclosuresObjectResponse?
)
