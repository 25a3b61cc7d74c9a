/*
 * Serializable toggle labels: UCLabel values for consent and legitimate interest, and a
 * TCFLabelOnOff for special features.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.settings.UCLabel
import kotlinx.serialization.Serializable

@Serializable
internal data class TCFToggles(
    val consent: UCLabel,
    val legitimateInterest: UCLabel,
    val specialFeaturesToggle: TCFLabelOnOff
)
