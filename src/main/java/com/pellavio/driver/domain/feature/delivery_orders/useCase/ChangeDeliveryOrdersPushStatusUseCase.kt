/*
 * Switches the driver's delivery-order push setting on or off from a Boolean.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase

import com.pellavio.base.domain.common.UseCaseCompletable
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class ChangeDeliveryOrdersPushStatusUseCase @Inject constructor(
    private val repository: DeliveryOrdersRepository
) : UseCaseCompletable<Boolean>() {
    /**
     * true maps to "on" and false to "off", so the repository only ever receives these two
     * strings. For example, run(false) sends "off".
     */
    override fun run(params: Boolean): Completable =
        repository.changeDriverDeliveryOrdersPushStatus(
            status = if (params) "on" else "off"
        )
}
