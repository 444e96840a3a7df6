/*
 * Updates an existing drop and returns the DropsResponse from the repository.
 */
package com.pellavio.driver.domain.feature.drops.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.drops.DropsRepository
import feature.request.drops.CreateDropRequest
import feature.response.drops.DropsResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class EditDrop @Inject constructor(
    private val repository: DropsRepository
) : UseCase<Single<DropsResponse>, Pair<Int, CreateDropRequest>>() {

    /**
     * The pair carries the drop id first and the CreateDropRequest second; editing reuses the
     * create request type.
     */
    override fun run(params: Pair<Int, CreateDropRequest>): Single<DropsResponse> {
        return repository.editDrop(params.first, params.second).map {
            it.data
        }
    }
}
