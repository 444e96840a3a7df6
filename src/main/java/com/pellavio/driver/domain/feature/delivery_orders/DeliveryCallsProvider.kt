/*
 * Records and queries whether a call was made for a delivery id.
 */
package com.pellavio.driver.domain.feature.delivery_orders

interface DeliveryCallsProvider {
    fun wasCallMade(deliveryId: Int): Boolean
    fun add(deliveryId: Int)
}
