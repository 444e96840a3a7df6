/*
 * Serializable request body carrying one optional integer bonus value.
 */
package feature.request.delivery_orders

import kotlinx.serialization.Serializable

@Serializable
class BonusRequest(val bonus: Int?)
