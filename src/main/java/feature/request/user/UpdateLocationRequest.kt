/*
 * Serializable request body carrying one coordinate, longitude first, then latitude, as doubles.
 */
package feature.request.user

import kotlinx.serialization.Serializable

@Serializable
data class UpdateLocationRequest(
    val lng: Double,
    val lat: Double
)
