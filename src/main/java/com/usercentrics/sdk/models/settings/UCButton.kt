/*
 * Serializable button model; url defaults to null when absent from decoded input.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCButton(val isEnabled: Boolean, val label: String, val url: String? = null)
