/*
 * Serializable status-change payload; lat and lng default to null, so callers may leave out
 * coordinates.
 */
package feature.request.delivery_orders

import feature.response.delivery_orders.OrderStatus
import kotlinx.serialization.Serializable

@Serializable
data class SetStatusRequest(
    val status: OrderStatus?,
    val lat: Double? = null,
    val lng: Double? = null,
)
