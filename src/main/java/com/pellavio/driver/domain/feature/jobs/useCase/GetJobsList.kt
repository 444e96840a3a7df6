/*
 * Fetches a page of available jobs by unpacking the query fields from a DriverJobsEntity, and
 * returns the ListResponse held in the BaseResponse's data field.
 */
package com.pellavio.driver.domain.feature.jobs.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.jobs.JobsRepository
import data.net.base.ListResponse
import feature.entity.jobs.DriverJobsEntity
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetJobsList @Inject constructor(
    private val repository: JobsRepository
) : UseCase<Single<ListResponse<DetailJobItemResponse>>, DriverJobsEntity>() {
    /**
     * Each DriverJobsEntity field maps one-to-one onto a getDriverJobs argument in the same order.
     */
    override fun run(params: DriverJobsEntity): Single<ListResponse<DetailJobItemResponse>> =
        repository.getDriverJobs(params.lat, params.lng, params.offset, params.limit, params.type).map { it.data }
}
