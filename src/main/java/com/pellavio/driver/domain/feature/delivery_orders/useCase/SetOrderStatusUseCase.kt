/*
 * Pushes a new status for one delivery order to the repository, together with the optional
 * location carried in Params, as a Completable.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase

import com.pellavio.base.domain.common.UseCaseCompletable
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SetOrderStatusUseCase @Inject constructor(
    private val repository: DeliveryOrdersRepository
) : UseCaseCompletable<Params>() {

    /**
     * location stays null unless the caller set it in Params, and it is forwarded unchanged.
     */
    override fun run(params: Params): Completable {
        return repository.setDriverDeliveryOrderStatus(
            status = params.status,
            id = params.id,
            location = params.location
        )
    }
}
