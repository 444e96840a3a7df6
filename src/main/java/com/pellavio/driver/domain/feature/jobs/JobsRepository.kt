/*
 * Declares the job operations that every use case in the useCase package delegates to. Queries
 * return Single, with detail and list results wrapped in BaseResponse for callers to unwrap; state
 * changes return Completable, which carries only success or failure.
 */
package com.pellavio.driver.domain.feature.jobs

import android.location.Location
import data.net.base.BaseResponse
import data.net.base.ListResponse
import feature.request.job.ApplyJobRequest
import feature.request.job.IssueRequest
import feature.response.jobs.driver_jobs_list.ActiveJobResponse
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface JobsRepository {
    /**
     * Paged by offset and limit around the given coordinates; GetJobsList passes all five values
     * through unchanged.
     */
    fun getDriverJobs(
        lat: Double,
        lng: Double,
        offset: Int,
        limit: Int,
        type: String
    ): Single<BaseResponse<ListResponse<DetailJobItemResponse>>>

    fun getActiveOrders(): Single<List<ActiveJobResponse>>

    fun getOrderDetail(id: Int): Single<BaseResponse<DetailJobItemResponse>>

    fun applyJob(id: Int, data: ApplyJobRequest): Completable

    fun cancelDriverActiveJob(orderId: Int): Completable

    fun cancelJob(id: Int): Completable

    fun onMyWay(orderId: Int): Completable

    fun clockIn(orderId: Int, location: Location?): Completable

    fun endJob(orderId: Int): Completable

    fun reportAnIssue(request: IssueRequest): Completable
}
