/*
 * Serializable job payload in which multiword fields map to snake_case keys, while duration and
 * transports keep their own names.
 */
package feature.request.job

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Bonus defaults to null, so callers may leave it out.
 */
@Serializable
class JobRequest(
    @SerialName(value = "restaurant_id")
    val restaurantId: Int,
    @SerialName(value = "payment_id")
    val paymentId: Int,
    @SerialName(value = "order_start_time")
    val orderStartTime: Int,
    val duration: Int,
    val transports: List<TransportRequest>,
    @SerialName(value = "drops_type")
    val dropsType: String,
    val bonus: Int? = null,
)
