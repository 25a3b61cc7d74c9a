/*
 * Serializable record of four non-null title strings, all required, for policy and opt-out links.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
internal data class UCURLsTitle(
    val cookiePolicyTitle: String,
    val dataProcessingAgreementTitle: String,
    val optOutTitle: String,
    val privacyPolicyTitle: String
)
