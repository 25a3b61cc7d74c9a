/*
 * Holds two reassignable integer lists, purposes and legitimate-interest purposes, which
 * kotlinx.serialization encodes and decodes.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFChangedPurposes(
    var purposes: List<Int>,
    var legitimateInterestPurposes: List<Int>
)
