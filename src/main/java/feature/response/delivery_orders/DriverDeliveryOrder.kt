/*
 * Holds one delivery order as the driver sees it. It is decoded from JSON with
 * kotlinx.serialization, where @SerialName maps snake_case keys, and passed between Android
 * components as a Parcelable. Fields with defaults may be missing from the JSON, while the rest
 * must be present for decoding to succeed.
 */
package feature.response.delivery_orders

import android.location.Location
import android.os.Parcelable
import feature.request.drops.PaymentDropsType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The var fields (status, distances, readyIn, orderNumber, instructions) can be changed in place,
 * and the generated equals and hashCode include them.
 */
@Parcelize
@Serializable
data class DriverDeliveryOrder(
    val id: Int,
    @SerialName("user_id")
    val userId: Int,
    val phone: String? = null,
    val address: String? = null,
    val country: String? = null,
    val city: String? = null,
    val street: String? = null,
    @SerialName("updated_at")
    val updatedAt: Long,
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("flat_number")
    val flatNumber: String? = null,
    @SerialName("street_number")
    val streetNumber: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    @SerialName("payment_type")
    val paymentType: PaymentDropsType?,
    @SerialName("payment_amount")
    val paymentAmount: Double,
    val bonus: Int? = null,
    @SerialName("delivery_price")
    val deliveryPrice: Double,
    @SerialName("additional_instructions")
    var additionalInstructions: String? = null,
    @SerialName("distance_restaurant_delivery")
    var distanceRestaurantDelivery: DistanceAndTime,
    @SerialName("distance_restaurant_driver")
    var distanceRestaurantDriver: DistanceAndTime,
    var status: OrderStatus,
    val client: Client,
    @SerialName("order_number")
    var orderNumber: String?,
    @SerialName("order_ready_in")
    var readyIn: ReadyIn?
) : Parcelable {
    // Missing coordinates fall back to 0.0.
    fun getDeliveryLocation(): Location = Location("").apply {
        // A new Location is built on every call, so callers never share one.
        latitude = lat ?: 0.0
        // Each axis falls back on its own, so lat 12.5 with a null lng gives (12.5, 0.0).
        longitude = lng ?: 0.0
    }
}
