/*
 * Creates a drop from a CreateDropRequest and returns the DropsResponse carried inside the
 * repository's BaseResponse.
 */
package com.pellavio.driver.domain.feature.drops.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.drops.DropsRepository
import feature.request.drops.CreateDropRequest
import feature.response.drops.DropsResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CreateDrop @Inject constructor(
    private val repository: DropsRepository
) : UseCase<Single<DropsResponse>, CreateDropRequest>() {

    override fun run(params: CreateDropRequest): Single<DropsResponse> {
        // map discards the envelope; a network or server failure surfaces as the Single's error
        // instead.
        return repository.createDrop(params).map {
            it.data
        }
    }
}
