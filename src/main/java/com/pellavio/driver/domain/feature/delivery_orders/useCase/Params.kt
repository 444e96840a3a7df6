/*
 * Bundles an order id, a target status and an optional location for SetOrderStatusUseCase.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase

import android.location.Location
import feature.response.delivery_orders.OrderStatus

class Params(
    val id: Int,
    val status: OrderStatus,
    val location: Location? = null
)
