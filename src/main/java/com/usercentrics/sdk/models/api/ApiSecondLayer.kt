/*
 * Serializable second-layer settings with two optional labels and two optional flags; each
 * defaults to null, so omitted keys decode as null.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiSecondLayer(
    val tabsCategoriesLabel: String? = null,
    val tabsServicesLabel: String? = null,
    val hideButtonDeny: Boolean? = null,
    val hideLanguageSwitch: Boolean? = null,
)
