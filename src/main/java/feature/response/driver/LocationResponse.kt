/*
 * A decoded latitude and longitude pair.
 */
package feature.response.driver

import kotlinx.serialization.Serializable

/**
 * Missing coordinates decode as null.
 */
@Serializable
class LocationResponse(
    val lat: Double? = null,
    val lng: Double? = null
)
