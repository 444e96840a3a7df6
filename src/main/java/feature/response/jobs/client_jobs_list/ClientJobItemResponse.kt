/*
 * Models one entry of a client's job list, decoded from JSON with kotlinx.serialization, where
 * snake_case keys map to camelCase properties; the class also implements java.io.Serializable so
 * whole instances can go through Java serialization.
 */
package feature.response.jobs.client_jobs_list

import feature.OrderType
import feature.entity.drops.DropsCount
import feature.response.Driver
import feature.response.jobs.driver_jobs_list.CurrentOrderPrice
import feature.response.jobs.driver_jobs_list.DriverTransport
import feature.response.user_register.Restaurant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ClientJobItemResponse(
    val id: Int,

    @SerialName("payment_id")
    val paymentId: Int,

    @SerialName("order_start_time")
    val orderStartTime: Long,

    @SerialName("current_order_price")
    val currentOrderPrice: CurrentOrderPrice? = null,

    val duration: Int,
    val bonus: Int? = null,

    @SerialName("drops_type")
    val dropsType: DropsCount?,

    @SerialName("all_drops_count")
    val allDropsCount: Int? = null,

    @SerialName("drops_done_count")
    val dropsDoneCount: Int? = null,

    val transports: List<DriverTransport>? = null,

    @SerialName("updated_at")
    val updatedAt: Long,

    val type: OrderType? = OrderType.NEW,

    @SerialName("requested_drivers_count")
    val requestedDriversCount: Int? = 0,

    @SerialName("nudged_drivers_count")
    val nudgedDriversCount: Int? = 0,

    val restaurant: Restaurant? = null,

    @SerialName("hired_driver")
    val hiredDriver: Driver? = null,

    @SerialName("driver_started_time")
    val driverStartedTime: Long? = null,

    @SerialName("rating_from_client")
    val ratingFromClient: RatingResponse? = null,

    @Transient
    var isSelectedForDrops: Boolean = false
) : java.io.Serializable
