/*
 * Serializable model of a service that nests its sub-consents as further services of the same
 * type.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing JSON key decodes to that default; the JSON key
 * legalBasisList fills legalBasisEnumList.
 */
@Serializable
data class ApiService(
    val description: String? = "",
    val templateId: String = "",
    val version: String = "",
    @SerialName("legalBasisList")
    val legalBasisEnumList: List<String> = emptyList(),
    val categorySlug: String = "",
    val defaultConsentStatus: Boolean = false,
    val isDeactivated: Boolean = false,
    val isHidden: Boolean = false,
    val subConsents: List<ApiService> = emptyList(),
    val disableLegalBasis: Boolean? = false
)
