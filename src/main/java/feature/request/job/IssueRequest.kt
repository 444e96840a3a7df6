/*
 * Serializable payload pairing a reason id and an order id with free text, written under
 * snake_case JSON keys.
 */
package feature.request.job

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IssueRequest(
    @SerialName(value = "reason_id")
    val reasonId: Int,
    @SerialName(value = "order_id")
    val orderId: Int,
    @SerialName(value = "content")
    val content: String
)
