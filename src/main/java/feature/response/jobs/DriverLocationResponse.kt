/*
 * Decoded driver position: numeric coordinates plus a last-update time kept as raw text.
 */
package feature.response.jobs

import kotlinx.serialization.Serializable

@Serializable
data class DriverLocationResponse(
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val lastUpdateDate: String,
)
