/*
 * Serializable wrapper holding the list of ApiAggregatorService entries under templates.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiAggregatorTemplates(
    val templates: List<ApiAggregatorService>
)
