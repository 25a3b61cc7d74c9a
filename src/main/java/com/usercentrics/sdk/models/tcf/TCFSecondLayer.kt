/*
 * Holds serializable settings for the TCF second layer: its texts, overlay and visibility flags,
 * and the tab labels held in TCFTabs.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
internal data class TCFSecondLayer(
    val description: String,
    val isOverlayEnabled: Boolean,
    val title: String,
    val hideButtonDeny: Boolean,
    val hideLegitimateInterestToggles: Boolean,
    val hideToggles: Boolean,
    val showToggleAllVendors: Boolean,
    val tabs: TCFTabs
)
