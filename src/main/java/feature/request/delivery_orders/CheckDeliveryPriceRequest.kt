/*
 * Serializable request describing a delivery location by address or coordinates, with optional
 * bonus.
 */
package feature.request.delivery_orders

import feature.entity.auth.AddressDetailEntity
import feature.request.drops.CreateDropRequest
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

/*
 * Maps a drop being created, or a saved address detail, into a delivery price check request by
 * copying location fields; only the drop path passes a bonus.
 */
fun CreateDropRequest.toCheckDeliveryPrice(): CheckDeliveryPriceRequest {
    return CheckDeliveryPriceRequest(
        address = if (
            typlessStreetAndNumber.isNullOrBlank()
            || typlessZip.isNullOrBlank()
        ) {
            // Used when either typless part is null or blank, so a half-filled pair is never
            // joined into one string.
            address
        } else {
            "$typlessStreetAndNumber, $typlessZip"
        },
        country = country,
        city = city,
        street = street,
        streetNumber = streetNumber,
        lat = lat,
        lng = lng,
        bonus = bonus
    )
}


fun AddressDetailEntity.toCheckDeliveryPrice(): CheckDeliveryPriceRequest {
    return CheckDeliveryPriceRequest(
        address = primary,
        country = country,
        city = city,
        street = street,
        streetNumber = streetNumber,
        lat = lat.toDouble(),
        lng = lng.toDouble(),
    )
}
