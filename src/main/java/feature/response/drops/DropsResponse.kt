/*
 * Wraps the serialized drops list, empty when the field is absent.
 */
package feature.response.drops

import feature.request.drops.CreateDropRequest
import kotlinx.serialization.Serializable
import utils.toPrice

@Serializable
data class DropsResponse(
    val list: List<DropsItem> = emptyList()
)

/*
 * Turns a drop item into a create-drop request for editing, or yields null when the item is null.
 */
fun DropsItem?.mapForEdit() = this?.let { item ->
    CreateDropRequest().apply {
        orderId = item.orderId
        phone = item.phone
        address = item.address
        country = item.country
        city = item.city
        street = item.street
        streetNumber = item.streetNumber
        lat = item.lat
        lng = item.lng
        flatNumber = item.flatNumber
        additionalInstructions = item.additionalInstructions
        // Only paymentAmount is converted, through toPrice; the other fields are copied as they
        // are.
        paymentAmount = item.paymentAmount.toPrice()
        paymentType = item.paymentType
        orderNumber = item.orderNumber
        // readyIn is set only when non-null, so a null keeps the request's default.
        item.readyIn?.let { this.readyIn = it }
    }
}
