/*
 * Serializable copy of the application, service and settings version strings, converted to and
 * from UCVersions field by field.
 */
package com.usercentrics.sdk.services.deviceStorage.models

import com.usercentrics.sdk.models.settings.UCVersions
import kotlinx.serialization.Serializable

@Serializable
internal data class StorageVersions(
    val application: String,
    val service: String,
    val settings: String
) {

    fun toUCVersions(): UCVersions {
        return UCVersions(application, service, settings)
    }

    companion object {
        /**
         * Inverse of toUCVersions, so a round trip keeps all three strings unchanged.
         */
        fun fromUCVersions(versions: UCVersions): StorageVersions {
            return StorageVersions(versions.application, versions.service, versions.settings)
        }
    }
}
