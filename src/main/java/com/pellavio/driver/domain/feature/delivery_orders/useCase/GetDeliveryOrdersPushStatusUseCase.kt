/*
 * Reads whether delivery-order push notifications are on for the driver.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.base.domain.common.UseCaseSingle
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetDeliveryOrdersPushStatusUseCase @Inject constructor(
    private val repository: DeliveryOrdersRepository
) : UseCaseSingle<Boolean, UseCase.None>() {

    /**
     * The repository already returns a plain Boolean, so nothing needs unwrapping, and params is
     * ignored.
     */
    override fun run(params: UseCase.None): Single<Boolean> =
        repository.getDriverDeliveryOrdersPushStatus()
}
