/*
 * Holds one client delivery order as decoded from JSON by kotlinx.serialization, with snake_case
 * keys mapped onto camelCase properties, and makes it Parcelable so Android components can pass it
 * between screens.
 */
package feature.response.delivery_orders

import android.os.Parcelable
import feature.request.drops.CreateDropRequest
import feature.request.drops.PaymentDropsType
import feature.response.Driver
import kotlin.math.ceil
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import utils.toPrice

/**
 * Under default Json settings, any property without a default value must appear in the input or
 * decoding fails, even if it is nullable. The properties declared var can be changed after
 * decoding.
 */
@Parcelize
@Serializable
data class ClientDeliveryOrder(
    var id: Int,
    @SerialName("user_id") val userId: Int,
    val phone: String? = null,
    val address: String? = null,
    val country: String? = null,
    val city: String? = null,
    val street: String? = null,
    @SerialName("updated_at") val updatedAt: Long,
    @SerialName("created_at") val createdAt: Long,
    @SerialName("flat_number") val flatNumber: String? = null,
    @SerialName("street_number") val streetNumber: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    @SerialName("payment_type") val paymentType: PaymentDropsType?,
    @SerialName("payment_amount") val paymentAmount: Double,
    var bonus: Int?,
    @SerialName("delivery_price") val deliveryPrice: Double,
    @SerialName("additional_instructions") var additionalInstructions: String? = null,
    val status: OrderStatus,
    val driver: Driver? = null,
    @SerialName("order_number") var orderNumber: String?,
    @SerialName("order_ready_in") var readyIn: ReadyIn?
) : Parcelable

/*
 * Copies a client delivery order field by field into a new CreateDropRequest, and returns null
 * when the order itself is null.
 */
fun ClientDeliveryOrder?.mapForEdit(): CreateDropRequest? {
    return this?.let {
        CreateDropRequest().also { r ->
            r.orderId = this.id
            r.phone = this.phone
            r.address = this.address
            r.country = this.country
            r.city = this.city
            r.street = this.street
            r.streetNumber = this.streetNumber
            r.lat = this.lat
            r.lng = this.lng
            r.flatNumber = this.flatNumber
            r.additionalInstructions = this.additionalInstructions
            // The amount is rounded up to a whole number before toPrice, so 12.3 becomes 13.
            r.paymentAmount = ceil(this.paymentAmount).toInt().toPrice()
            r.paymentType = this.paymentType
            r.orderNumber = this.orderNumber
            r.bonus = this.bonus
            // readyIn is set only when present, so a null value keeps the request's own default.
            this.readyIn?.let { readyInValue -> r.readyIn = readyInValue }
        }
    }
}
