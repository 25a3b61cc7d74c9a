/*
 * Serializable record pairing a service id with a mutable, nullable boolean status.
 */
package com.usercentrics.sdk.models.common

import kotlinx.serialization.Serializable

@Serializable
internal data class UserDecision(val serviceId: String, var status: Boolean?)
