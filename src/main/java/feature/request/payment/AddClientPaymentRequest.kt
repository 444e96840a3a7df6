/*
 * Carries one required payment method id, serialized as payment_method_id; decoding without it
 * fails.
 */
package feature.request.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddClientPaymentRequest(
    @SerialName("payment_method_id") val paymentMethodId: String,
)
