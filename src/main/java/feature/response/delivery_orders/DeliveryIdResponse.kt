/*
 * Holds the single integer id read from a delivery response.
 */
package feature.response.delivery_orders

import kotlinx.serialization.Serializable

@Serializable
class DeliveryIdResponse(
    val id: Int
)
