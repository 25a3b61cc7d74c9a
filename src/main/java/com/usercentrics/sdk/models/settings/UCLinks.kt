/*
 * Groups the cookie policy, imprint and privacy policy links into one serializable value.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCLinks(
    val cookiePolicy: UCLink,
    val imprint: UCLink,
    val privacyPolicy: UCLink
)
