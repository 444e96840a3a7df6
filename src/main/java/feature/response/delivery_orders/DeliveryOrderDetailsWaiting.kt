/*
 * Holds one delivery order decoded by kotlinx.serialization, with @SerialName mapping snake_case
 * keys to the Kotlin properties. Address parts, coordinates, payment, distance and restaurant data
 * arrive flattened in a single object.
 */
package feature.response.delivery_orders

import feature.request.drops.PaymentDropsType
import feature.response.account.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the default Json configuration, only properties that have defaults may be absent;
 * countdown, paymentType, restaurantName, readyIn and restaurantAddress must be present even when
 * null. The var properties can be changed after decoding, which also changes equals and hashCode.
 */
@Serializable
data class DeliveryOrderDetailsWaiting(
    val id:Int,
    @SerialName("user_id")
    val userId:Int,
    val phone:String? = null,
    val address:String? = null,
    val country:String?= null,
    val city:String? = null,
    val street:String? = null,
    @SerialName("updated_at")
    val updatedAt:Long,
    val countdown:Int?,
    @SerialName("created_at")
    val createdAt:Long,
    @SerialName("flat_number")
    val flatNumber:String? = null,
    @SerialName("street_number")
    val streetNumber:String? = null,
    val lat:Double? = null,
    val lng:Double? = null,
    @SerialName("payment_type")
    val paymentType:PaymentDropsType?,
    @SerialName("payment_amount")
    val paymentAmount:Int,
    val bonus:Int? = null,
    @SerialName("delivery_price")
    val deliveryPrice:Int,
    @SerialName("additional_instructions")
    var additionalInstructions:String? = null,
    @SerialName("restaurant_name")
    var restaurantName:String?,
    @SerialName("time_hired_driver")
    var timeHiredDriver: Long,
    @SerialName("distance_restaurant_delivery")
    var distanceRestaurantDelivery:DistanceAndTime,
    @SerialName("distance_restaurant_driver")
    var distanceRestaurantDriver:DistanceAndTime,
    val rating: Double? = null,
    @SerialName("order_ready_in")
    var readyIn: ReadyIn?,
    @SerialName("restaurant_address")
    var restaurantAddress:Address?
)
