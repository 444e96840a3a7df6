/*
 * Loads a single drop by id and returns only the DropsItem from the response envelope.
 */
package com.pellavio.driver.domain.feature.drops.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.drops.DropsRepository
import feature.response.drops.DropsItem
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DropById @Inject constructor(
    private val repository: DropsRepository
) : UseCase<Single<DropsItem>, Int>(){

    override fun run(params: Int): Single<DropsItem> {
        // The Int param is the drop id and goes straight to getDropById.
        return repository.getDropById(params).map {
            it.data
        }
    }
}
