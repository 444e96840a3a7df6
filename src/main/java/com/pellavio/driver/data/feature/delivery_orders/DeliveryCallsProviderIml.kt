/*
 * Remembers in memory which delivery ids have had a call made; a repeated id is stored once, and
 * nothing outlives this instance.
 */
package com.pellavio.driver.data.feature.delivery_orders

import com.pellavio.driver.domain.feature.delivery_orders.DeliveryCallsProvider

class DeliveryCallsProviderIml : DeliveryCallsProvider {

    private val deliveries = mutableSetOf<Int>()

    override fun add(deliveryId: Int) {
        deliveries.add(deliveryId)
    }

    override fun wasCallMade(deliveryId: Int): Boolean = deliveryId in deliveries
}
