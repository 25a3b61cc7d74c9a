/*
 * Holds five UCLabel values, one per button, which kotlinx.serialization encodes and decodes
 * together as one object.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.settings.UCLabel
import kotlinx.serialization.Serializable

@Serializable
data class TCFButtons(
    val acceptAll: UCLabel,
    val denyAll: UCLabel,
    val save: UCLabel,
    val manageSettings: UCLabel,
    val showVendorTab: UCLabel
)
