/*
 * Serializable data holder for a processing company's name, address and data protection officer.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCProcessingCompany(
        val address: String,
        val dataProtectionOfficer: String,
        val name: String
)
