/*
 * Wraps a single required string in a serializable value type.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCLabel(val label: String)
