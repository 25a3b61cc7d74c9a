/*
 * Generic serializable wrapper holding one non-null payload of type T.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal class ResponseContainer<out T : Any>(
    val data: T
)
