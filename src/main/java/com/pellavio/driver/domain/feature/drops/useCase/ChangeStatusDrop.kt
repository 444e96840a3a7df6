/*
 * Changes the status of one drop and returns the updated drop item taken from the response.
 */
package com.pellavio.driver.domain.feature.drops.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.drops.DropsRepository
import feature.request.drops.DropStatusRequest
import feature.response.drops.DropType
import feature.response.drops.DropsItem
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ChangeStatusDrop @Inject constructor(
    private val repository: DropsRepository
) : UseCase<Single<DropsItem>, Pair<Int, DropType>>() {

    /**
     * params.first is the drop id, and params.second is wrapped in a DropStatusRequest as the
     * body. The result is the response's data field, and errors pass through unchanged.
     */
    override fun run(params: Pair<Int, DropType>): Single<DropsItem> {
        return repository.changeDropStatus(params.first, DropStatusRequest(params.second))
            .map {
                it.data
            }
    }
}
