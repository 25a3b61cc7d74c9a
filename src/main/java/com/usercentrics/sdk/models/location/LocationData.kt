/*
 * Serializable wrapper whose single field carries the client's country data.
 */
package com.usercentrics.sdk.models.location

import kotlinx.serialization.Serializable

@Serializable
internal data class LocationData (
    val clientLocation: CountryData
)
