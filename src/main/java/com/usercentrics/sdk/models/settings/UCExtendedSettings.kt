/*
 * Bundles category lists, identifiers, a version string and optional GDPR, CCPA and TCF option and
 * UI blocks into one kotlinx.serialization record. Every property has a default, so decoding
 * succeeds when any field is missing, and absent blocks stay null.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.ccpa.CCPAOptions
import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.gdpr.UISettings
import com.usercentrics.sdk.models.tcf.TCFOptions
import com.usercentrics.sdk.models.tcf.TCFUISettings
import kotlinx.serialization.Serializable

/**
 * As a data class, equality, hashing and copy cover all thirteen constructor properties.
 */
@Serializable
data class UCExtendedSettings(
    val categories: List<UCCategory> = listOf(),
    val gdpr: GDPROptions? = null,
    val ccpa: CCPAOptions? = null,
    val ccpaui: CCPAUISettings? = null,
    val controllerId: String = "",
    val dataExchangeSettings: List<UCDataExchangeSetting> = listOf(),
    val id: String = "",
    val isTcfEnabled: Boolean = false,
    val showFirstLayerOnVersionChange: List<Int> = listOf(),
    val tcf: TCFOptions? = null,
    val tcfui: TCFUISettings? = null,
    val ui: UISettings? = null,
    val version: String = ""
)
