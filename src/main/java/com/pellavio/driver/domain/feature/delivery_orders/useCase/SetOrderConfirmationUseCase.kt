/*
 * Sends a driver's confirmation decision for one delivery order to the repository and reports the
 * outcome as a Completable, with no value returned.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase

import com.pellavio.base.domain.common.UseCaseCompletable
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository
import feature.request.delivery_orders.ConfirmationStatus
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SetOrderConfirmationUseCase @Inject constructor(
    private val repository: DeliveryOrdersRepository
) : UseCaseCompletable<Pair<ConfirmationStatus, Int>>() {

    /**
     * Callers build the pair as status first and order id second; the two types differ, so a
     * reversed pair fails to compile.
     */
    override fun run(params: Pair<ConfirmationStatus, Int>): Completable {
        return repository.confirmDriverDeliveryOrder(
            status = params.first,
            id = params.second
        )
    }
}
