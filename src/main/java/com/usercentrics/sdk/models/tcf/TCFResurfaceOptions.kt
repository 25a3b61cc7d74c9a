/*
 * Carries four read-only boolean flags, serialized under their property names and all required
 * when decoding.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFResurfaceOptions(
    val onIABLegalBasisChanged: Boolean,
    val onVendorAdded: Boolean,
    val onPurposeChanged: Boolean,
    val onPeriodEnded: Boolean
)
