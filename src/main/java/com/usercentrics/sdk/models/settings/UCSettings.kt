/*
 * Holds one serializable settings record with controller and settings IDs, a version string, and
 * three nullable UI setting blocks, so any of them may be absent.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.gdpr.UISettings
import com.usercentrics.sdk.models.tcf.TCFUISettings
import kotlinx.serialization.Serializable

@Serializable
internal data class UCSettings(
    val controllerId: String,
    val id: String,
    val ui: UISettings?,
    val ccpaui: CCPAUISettings?,
    val tcfui: TCFUISettings?,
    val version: String
)
