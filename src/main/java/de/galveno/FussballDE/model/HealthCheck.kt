/*
 * Immutable holder of a nullable active flag, title and text.
 */
package de.galveno.FussballDE.model

data class HealthCheck (
    val active: Boolean?,
    val title: String?,
    val text: String?
)
