/*
 * One driver decoded from JSON by kotlinx.serialization.
 */
package feature.response.driver

import feature.response.approximate_price_variable.TransportType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent fields default to null, and location is read from the JSON key driver_cords.
 */
@Serializable
class DriverResponse(
    val id: Long? = null ,
    val transport: TransportType? = null,
    @SerialName("driver_cords")
    val location: LocationResponse? = null
)
