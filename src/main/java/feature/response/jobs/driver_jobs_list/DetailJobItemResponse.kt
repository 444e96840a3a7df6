/*
 * Describes one job from the driver jobs list, decoded by kotlinx.serialization from snake_case
 * JSON keys that SerialName maps onto camelCase properties. Only id, orderStartTime, duration,
 * type and restaurant have no default value. Every other property may be missing from the payload
 * and then falls back to null, zero or an empty list.
 */
package feature.response.jobs.driver_jobs_list

import feature.OrderType
import feature.entity.drops.DropsCount
import feature.entity.profile.JobDriverProfileEntity
import feature.response.Driver
import feature.response.approximate_price_variable.TransportType
import feature.response.drops.DropsItem
import feature.response.jobs.client_jobs_list.RatingResponse
import feature.response.user_register.Restaurant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import utils.toRoundedPrice

/**
 * Properties without SerialName (id, duration, bonus, transports) use the property name itself as
 * the key. A key that is present with an explicit null yields null, not the default. type,
 * transports and allDrops are var, so they can be reassigned after decoding.
 */
@Serializable
data class DetailJobItemResponse(
    val id: Int,

    @SerialName("order_start_time")
    val orderStartTime: Long,

    val duration: Long,
    val bonus: Int? = null,

    @SerialName("updated_at")
    val updateAt: Long? = 0,

    @SerialName("last4")
    val last4: String? = null,

    @SerialName("requested_drivers_count")
    val requestedDriversCount: Int? = null,

    @SerialName("nudged_drivers_count")
    val nudgedDriversCount: Int? = null,

    @SerialName("all_drops_count")
    val allDropsCount: Int? = null,

    @SerialName("drops_done_count")
    val dropsDoneCount: Int? = null,

    @SerialName("drop_price")
    val dropPrice: Int? = null,

    @SerialName("driver_started_time")
    val driverStartedTime: Long? = null,

    @SerialName("drops_type")
    val dropsType: DropsCount? = null,

    @SerialName("estimation_distance")
    val estimationDistance: Double?=0.0,

    @SerialName("estimation_time")
    val estimationDeliveryTime: Int?=0,

    @SerialName("type")
    var type: OrderType?,

    @SerialName("restaurant")
    val restaurant: Restaurant,

    @SerialName("hired_driver")
    val hiredDriver: Driver? = null,

    @SerialName("transport")
    val transport: DriverTransport? = null,

    @SerialName("drops_prices_info")
    val dropsPricesInfo: DropPriceInfo? = null,

    @SerialName("current_order_price")
    val currentOrderPrice: CurrentOrderPrice? = null,

    var transports: List<DriverTransport>? = emptyList(),

    @SerialName("all_drops")
    var allDrops: List<DropsItem>? = emptyList(),

    @SerialName("rating_from_client")
    val ratingFromClient: RatingResponse? = null
)

/*
 * Converts a job detail response into the driver profile entity shown for a job, filling absent
 * counts with zero and absent strings with empty text.
 */
/**
 * Transport type and ownership come from the job's own transport first, then the hired driver's,
 * else bike and false; pricePerOneDrop adds the time price divided by 100 and the bonus to the
 * scaled drop price.
 */
fun DetailJobItemResponse.mapJobDriverProfileEntity() = JobDriverProfileEntity(
    jobId = id,
    phone = hiredDriver?.phone?.phone ?: "",
    avatarPath = hiredDriver?.avatar?.fileName ?: "",
    rating = hiredDriver?.driverRating?.takeIf { it.isNotEmpty() }?.let {
        // A null rating counts as 1.0, so ratings [4, null] average (4 + 1) / 2 = 2.5; an empty
        // list gives no rating.
        it.sumOf { it.rating?.toDouble() ?: 1.0 } / it.size
    },
    fullName = (hiredDriver?.name ?: "") + " " + (hiredDriver?.lastName?.firstOrNull() ?: "") + ".",
    dropsDelivered = dropsDoneCount ?: 0,
    dropsAllCount = allDropsCount ?: 0,
    shiftTime = driverStartedTime ?: 0,
    requiredTime = duration,
    currentSiftPrice = dropPrice.toRoundedPrice()
        .times(currentOrderPrice?.currentDropsDonePrice ?: 0).toDouble()
        .plus(currentOrderPrice?.currentTimePrice?.div(100) ?: 0.0)
        .plus(bonus?.toDouble() ?: 0.0),
    dropTotalCount = (dropsPricesInfo?.card ?: 0)
        .plus(dropsPricesInfo?.cash ?: 0)
        .plus(dropsPricesInfo?.paid ?: 0)
        .toRoundedPrice(),
    transportType = transport?.type ?: hiredDriver?.transport?.type
    ?: TransportType.BIKE,
    transportProvided = transport?.isProvided ?: hiredDriver?.transport?.isProvided ?: false,
    driverId = hiredDriver?.id,
    transportPrice = hiredDriver?.transport?.price,
    areaTitle = hiredDriver?.areaTitle
)
