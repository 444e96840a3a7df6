/*
 * Loads one delivery order by id and emits it without its response envelope.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase

import com.pellavio.base.domain.common.UseCaseSingle
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository

import feature.response.delivery_orders.DriverDeliveryOrder

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetDeliveryOrderDetailsUseCase @Inject constructor(
    private val repository: DeliveryOrdersRepository
) : UseCaseSingle<DriverDeliveryOrder, Int>() {

    /**
     * params is the order id and is passed straight through. map keeps only data, so failures
     * still arrive as the Single's error.
     */
    override fun run(params: Int): Single<DriverDeliveryOrder> =
        repository.getDriverDeliveryOrderDetails(params).map{it.data}
}
