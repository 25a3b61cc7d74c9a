/*
 * Holds one service's settings as an immutable value: collected data and purposes, processing
 * company, category, consent state, essential and hidden flags, sub-services and device storage
 * disclosures.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/**
 * Under default settings, input may omit only retentionPeriodDescription (becomes "") and
 * cookieMaxAgeSeconds (becomes null); the last three nullable properties have no default, so their
 * keys are still required.
 */
@Serializable
data class UCService(

    val dataCollected: List<String>,

    val dataDistribution: UCDataDistribution,

    val dataPurposes: List<String>,

    val dataRecipients: List<String>,

    val serviceDescription: String,

    val id: String,

    val language: UCLanguage,

    val legalBasis: List<String>,

    val name: String,

    val processingCompany: UCProcessingCompany,

    val retentionPeriodDescription: String = "",

    val technologiesUsed: List<String>,

    val urls: UCURLs,

    val version: String,

    val categorySlug: String,

    val categoryLabel: String,

    val consent: UCConsent,

    val isEssential: Boolean,

    val isHidden: Boolean,

    val disableLegalBasis : Boolean,

    val processorId: String,

    val subServices: List<UCBasicService>,

    val cookieMaxAgeSeconds: Double? = null,

    val usesNonCookieAccess: Boolean?,

    val deviceStorageDisclosureUrl: String?,

    val deviceStorage: UCDisclosuresObjectResponse?
)
