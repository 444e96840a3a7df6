/*
 * Serializable location-update result holding an id, coordinates and the update date as text.
 */
package feature.response.account

import kotlinx.serialization.Serializable

@Serializable
data class UpdateLocationResponse(
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val lastUpdateDate: String
)
