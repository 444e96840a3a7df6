/*
 * Serializable request describing a delivery location by address or coordinates, with optional
 * bonus.
 */
package feature.request.delivery_orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null; streetNumber serializes as street_number.
 */
@Serializable
data class CheckDeliveryPriceRequest (
    var address: String? = null,
    var country: String? = null,
    var city: String? = null,
    var street: String? = null,

    @SerialName("street_number")
    var streetNumber: String? = null,

    var lat: Double? = null,
    var lng: Double? = null,
    var bonus: Int? = null
)
