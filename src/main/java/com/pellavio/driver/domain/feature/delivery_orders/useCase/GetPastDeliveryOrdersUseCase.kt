/*
 * Fetches the driver's past delivery orders through the repository and strips the response
 * envelope, so callers pass UseCase.None and receive only the order list.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.base.domain.common.UseCaseSingle
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository
import feature.response.delivery_orders.DriverDeliveryOrder
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetPastDeliveryOrdersUseCase @Inject constructor(
    private val repository: DeliveryOrdersRepository
) : UseCaseSingle<List<DriverDeliveryOrder>, UseCase.None>() {

    override fun run(params: UseCase.None): Single<List<DriverDeliveryOrder>> {
        // The literal "past" is the only argument sent; map keeps the data field, and a failed
        // request reaches subscribers as the Single's error.
        return repository.getDeliveryOrders("past").map { it.data }
    }
}
