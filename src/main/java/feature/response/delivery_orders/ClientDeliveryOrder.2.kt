/*
 * Copies a client delivery order field by field into a new CreateDropRequest, and returns null
 * when the order itself is null.
 */
package feature.response.delivery_orders

import feature.request.drops.CreateDropRequest
import utils.toPrice
import kotlin.math.ceil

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
