/*
 * A serializable two-value answer to an order confirmation: reject or apply.
 */
package feature.request.delivery_orders

import kotlinx.serialization.Serializable

@Serializable
enum class ConfirmationStatus {
    REJECT,
    APPLY
}
