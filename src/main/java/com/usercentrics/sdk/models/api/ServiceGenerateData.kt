/*
 * Serializable holder for a single file name string.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ServiceGenerateData(
    val fileName: String
)
