/*
 * Fetches the driver's delivery orders with type set to null and emits the list without its
 * envelope.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.base.domain.common.UseCaseSingle
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository

import feature.response.delivery_orders.DriverDeliveryOrder

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetDeliveryOrdersUseCase @Inject constructor(
    private val repository: DeliveryOrdersRepository
) : UseCaseSingle<List<DriverDeliveryOrder>, UseCase.None>() {
    /**
     * type is always null here, so callers cannot choose a type through this use case, and params
     * is ignored.
     */
    override fun run(params: UseCase.None): Single<List<DriverDeliveryOrder>> =
        repository.getDeliveryOrders(type = null).map{ it.data }
}
