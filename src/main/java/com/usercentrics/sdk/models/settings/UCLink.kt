/*
 * A serializable link with a display label, a url that may be null, and a UCLinkType.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.UCLinkType
import kotlinx.serialization.Serializable

@Serializable
data class UCLink(
    val label: String,
    val url: String?,
    val linkType: UCLinkType
)
