/*
 * Serializable payload that reassigns a delivery to a driver, whose id is sent as a nested object.
 */
package feature.request.delivery_orders

import kotlinx.serialization.Serializable

@Serializable
data class ReassignDeliveryOrderRequest(
    val deliveryId: Int,
    val driver: Driver,
    val asMultiple: Boolean,
) {
    @Serializable
    data class Driver(
        val id: Int,
    )
}
