/*
 * Loads one job's details by id and unwraps the BaseResponse, so callers receive only its data
 * payload.
 */
package com.pellavio.driver.domain.feature.jobs.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.jobs.JobsRepository
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetJobDetails @Inject constructor(
    private val repository: JobsRepository
) : UseCase<Single<DetailJobItemResponse>, Int>() {
    /**
     * map runs only on success; a failed request reaches subscribers as the Single's error.
     */
    override fun run(params: Int): Single<DetailJobItemResponse> =
        repository.getOrderDetail(params).map { it.data }
}
