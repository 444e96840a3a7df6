/*
 * Maps a drop being created, or a saved address detail, into a delivery price check request by
 * copying location fields; only the drop path passes a bonus.
 */
package feature.request.delivery_orders

import feature.entity.auth.AddressDetailEntity
import feature.request.drops.CreateDropRequest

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
