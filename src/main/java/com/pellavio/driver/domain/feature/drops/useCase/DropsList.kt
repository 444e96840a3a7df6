/*
 * Fetches a drop list through the Int overload of getDropList and returns the DropsResponse
 * unwrapped from its envelope.
 */
package com.pellavio.driver.domain.feature.drops.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.drops.DropsRepository
import feature.response.drops.DropsResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DropsList @Inject constructor(
    private val repository: DropsRepository
) : UseCase<Single<DropsResponse>, Int>() {

    override fun run(params: Int): Single<DropsResponse> {
        // Unlike GetDrops, this returns the whole DropsResponse rather than only its list.
        return repository.getDropList(params).map {
            it.data
        }
    }
}
