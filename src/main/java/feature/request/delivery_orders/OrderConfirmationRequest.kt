/*
 * A serializable request body that carries one confirmation status, which may be null.
 */
package feature.request.delivery_orders

import kotlinx.serialization.Serializable

@Serializable
data class OrderConfirmationRequest(
    var status: ConfirmationStatus?
)
