/*
 * Serializable snapshot of a delivery's progress: its status and destination, plus driver,
 * position, distance and duration fields that may each be null.
 */
package feature.response.delivery_orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryOrderProgress(
    val deliveryId: Int,
    val deliveryStatus: OrderStatus,
    val destination: Destination,
    val driverId: Int?,
    val driverName: String?,
    val driverLongitude: Double?,
    val driverLatitude: Double?,
    val distanceInMiles: Double?,
    val distanceInMeters: Int?,
    val duration: Int?,
    val formattedDuration: String?
) {
    @Serializable
    enum class Destination {
        @SerialName("none")
        NONE,
        @SerialName("restaurant")
        RESTAURANT,
        @SerialName("deliveryLocation")
        DELIVERY_LOCATION
    }
}
