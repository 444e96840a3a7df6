/*
 * Fetches the waiting delivery order details, which need no input, and emits the list without its
 * BaseResponse envelope.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.base.domain.common.UseCaseSingle
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository

import feature.response.delivery_orders.DeliveryOrderDetailsWaiting

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetDeliveryOrderDetailsWaitingUseCase @Inject constructor(
    private val repository: DeliveryOrdersRepository
) : UseCaseSingle<List<DeliveryOrderDetailsWaiting>, UseCase.None>() {

    /**
     * params is ignored because the repository call takes no arguments, and map returns only the
     * data list.
     */
    override fun run(params: UseCase.None): Single<List<DeliveryOrderDetailsWaiting>> =
        repository.getDriverDeliveryOrderDetailsWaiting().map{it.data}
}
