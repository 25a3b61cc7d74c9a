/*
 * Serializable holder pairing a list of names with an integer type code.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiDataExchangeSetting(
    var names: List<String>,
    var type: Int,
)
