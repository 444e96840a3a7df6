/*
 * Serializable request body holding an optional latitude and longitude, each null when omitted.
 */
package feature.request.job

import kotlinx.serialization.Serializable

@Serializable
data class LocationRequest(
    val lat: Double? = null,
    val lng: Double? = null,
)
