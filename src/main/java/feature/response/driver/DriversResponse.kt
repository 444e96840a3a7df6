/*
 * Wraps the JSON array of drivers.
 */
package feature.response.driver

import kotlinx.serialization.Serializable

/**
 * drivers may be null as well as empty.
 */
@Serializable
class DriversResponse(
    val drivers: List<DriverResponse>?
)
