/*
 * Serializable overlay settings made of an Int darken value and a list of Int targets.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiBackgroundOverlay(
    var darken: Int,
    var target: List<Int>
)
