/*
 * Serializable country record whose fields all default to empty strings.
 */
package com.usercentrics.sdk.models.location

import kotlinx.serialization.Serializable

@Serializable
internal data class UserCountry(
    val code: String = "",
    val name: String = "",
    val regionCode: String = ""
){
    /**
     * The region code is not checked here.
     */
    fun hasCodeAndName(): Boolean {
        return code != "" && name != ""
    }
}
