/*
 * Internal serializable pair of title strings for processing location and third-party countries.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
internal data class UCDataDistributionTitle(
    val processingLocationTitle: String,
    val thirdPartyCountriesTitle: String
)
