/*
 * Lists the transport kinds; kotlinx.serialization matches them by constant name, not by value.
 */
package feature.response.approximate_price_variable

import kotlinx.serialization.Serializable

@Suppress("SpellCheckingInspection")
@Serializable
enum class TransportType(val value: String) {
    BIKE("Bike"),
    SCOOTER("Scooter"),
    CAR("Car"),
}
