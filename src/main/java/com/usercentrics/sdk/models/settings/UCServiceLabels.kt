/*
 * Bundles the label texts for a service's detail sections into one module-internal serializable
 * value, mixing plain String titles with nested title objects.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all eleven keys are present.
 */
@Serializable
internal data class UCServiceLabels(
        val dataCollected: UCDescriptionTitle,
        val dataDistribution: UCDataDistributionTitle,
        val dataPurposes: UCDescriptionTitle,
        val dataRecipientsTitle: String,
        val descriptionTitle: String,
        val history: UCDescriptionTitle,
        val legalBasis: UCDescriptionTitle,
        val processingCompanyTitle: String,
        val retentionPeriodTitle: String,
        val technologiesUsed: UCDescriptionTitle,
        val urls: UCURLsTitle
)
