/*
 * Holds TCF settings in one mutable serializable data class, with the resurface flags and
 * changed-purpose data nested as their own serializable types.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails when any key is missing.
 */
@Serializable
data class TCFOptions(
    var changedPurposes: TCFChangedPurposes,
    var cmpId: Int,
    var cmpVersion: Int,
    var consensuScriptPath: String,
    var consensuSubdomain: String,
    var disabledSpecialFeatures: List<Int>,
    var gdprApplies: Boolean,
    var hideLegitimateInterestToggles: Boolean,
    var isServiceSpecific: Boolean,
    var publisherCountryCode: String,
    var purposeOneTreatment: Boolean,
    var resurfaceOptions: TCFResurfaceOptions,
    var stackIds: List<Int>,
    var useGranularChoice: Boolean,
    var vendorIds: List<Int>
)
