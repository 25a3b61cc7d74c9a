/*
 * Holds one federated identity link: user id, provider id and provider name.
 */
package de.galveno.lib.oauth

data class FederatedIdentity(
    val user_id: String,
    val provider_id: String,
    val provider_name: String
)
