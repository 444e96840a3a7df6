/*
 * Holds one active driver job decoded from JSON with kotlinx.serialization, mapping snake_case
 * keys onto camelCase properties. Most properties have defaults, so sparse payloads still decode,
 * and the nested restaurant and drops type are decoded in the same pass.
 */
package feature.response.jobs.driver_jobs_list

import feature.OrderType
import feature.entity.drops.DropsCount
import feature.response.user_register.Restaurant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys without defaults (id, order_start_time, duration, drops_type, restaurant) must appear or
 * decoding throws, and drops_type may be null but not absent. An absent type yields OrderType.NEW,
 * while an explicit null stays null.
 */
@Serializable
data class ActiveJobResponse(
    val id: Int,
    @SerialName("user_id") val userId: Long? = null,
    @SerialName("restaurant_id") val restaurantId: Long? = null,
    val type: OrderType? = OrderType.NEW,
    @SerialName("payment_id") val paymentId: Long? = null,
    @SerialName("order_start_time") val orderStartTime: Long,
    val duration: Long,
    val bonus: Int? = null,
    @SerialName("payment_intent_id") val paymentIntentId: String? = null,
    @SerialName("estimated_max_price") val estimatedMaxPrice: String? = null,
    @SerialName("created_at") val createdAt: Long? = 0,
    @SerialName("updated_at") val updatedAt: Long? = 0,
    @SerialName("driver_started_time") val driverStartAt: Long? = 0,
    @SerialName("payment_method_id") val paymentMethodId: String? = null,
    @SerialName("last4") val last: String? = null,
    @SerialName("drops_type") val dropsType: DropsCount?,
    val restaurant: Restaurant,
    var transport: DriverTransport? = null,
    @SerialName("estimation_distance") val estimationDistance: Double? = 0.0,
    @SerialName("estimation_time") val estimationDeliveryTime: Int? = 0,
    @SerialName("all_drops_count") val allDropsCount: Int? = null,
    @SerialName("drops_done_count") val dropsDoneCount: Int? = null,
    @SerialName("drop_price") val dropPrice: Int? = null
)
