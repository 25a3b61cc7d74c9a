/*
 * Serializable pair of UCLabel values for the purposes and vendors tabs used by TCFSecondLayer.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.settings.UCLabel
import kotlinx.serialization.Serializable

@Serializable
internal data class TCFTabs(
    val purposes: UCLabel,
    val vendors: UCLabel,
)
