/*
 * Holds the request body for creating a drop, serialized with kotlinx.serialization. Properties
 * marked with SerialName go out under snake_case JSON keys, while Transient ones stay in memory
 * only and are never encoded. clearAddressFields resets the location data and leaves contact,
 * payment and order details in place.
 */
package feature.request.drops

import feature.response.delivery_orders.ReadyIn
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every property has a default, so an instance can be built empty and filled in later through its
 * mutable properties.
 */
@Serializable
data class CreateDropRequest(
    @SerialName("order_id")                 var orderId: Int? = null,
    var phone: String? = null,
    var address: String? = null,
    var country: String? = null,
    var city: String? = null,
    var street: String? = null,
    @SerialName("street_number")            var streetNumber: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    @SerialName("flat_number")              var flatNumber: String? = null,
    @SerialName("additional_instructions")  var additionalInstructions: String? = null,
    @SerialName("payment_type")             var paymentType: PaymentDropsType? = PaymentDropsType.PAID,
    @SerialName("payment_amount")           var paymentAmountInCents: Int? = null,
    var bonus: Int? = null,
    @SerialName("order_number")             var orderNumber: String? = null,
    @Transient var paymentAmount: Double? = null,
    @Transient var typlessZip: String? = null,
    @Transient var typlessStreetAndNumber: String? = null,
    @SerialName("order_ready_in")           var readyIn: ReadyIn = ReadyIn.ASAP,
) {
    /**
     * Resets only the location fields, so a new address can be entered. Phone,
     * additionalInstructions, typlessZip and typlessStreetAndNumber keep their current values.
     */
    fun clearAddressFields() {
        address = null
        city = null
        country = null
        street = null
        streetNumber = null
        lat = null
        lng = null
        flatNumber = null
    }
}
