/*
 * Forwards the driver's job flow to JobsService: listing jobs around a location, loading one job,
 * applying and cancelling, then the active-job steps of heading out, clocking in, ending,
 * cancelling and reporting an issue. Apart from passing arguments through, it only splits an
 * optional location into coordinates and unwraps the active-jobs list.
 */
package com.pellavio.driver.data.feature.jobs

import android.location.Location
import com.pellavio.driver.domain.feature.jobs.JobsRepository
import data.net.base.BaseResponse
import data.net.base.ListResponse
import feature.request.job.ApplyJobRequest
import feature.request.job.IssueRequest
import feature.response.jobs.driver_jobs_list.ActiveJobResponse
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse
import feature.service.JobsService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class JobsRepositoryImpl(
    private val service: JobsService
) : JobsRepository {
    override fun getDriverJobs(
        lat: Double,
        lng: Double,
        offset: Int,
        limit: Int,
        type: String
    ): Single<BaseResponse<ListResponse<DetailJobItemResponse>>> {
        // Arguments are passed by name because the service takes them in a different order, with
        // type first.
        return service.getDriverOrders(
            type = type,
            lat = lat,
            lng = lng,
            offset = offset,
            limit = limit
        )
    }

    override fun getOrderDetail(id: Int): Single<BaseResponse<DetailJobItemResponse>> {
        return service.getDriverOrderDetail(id)
    }

    override fun applyJob(id: Int, request: ApplyJobRequest): Completable {
        return service.applyJob(id, request)
    }

    override fun cancelJob(id: Int): Completable {
        return service.cancelJob(id)
    }

    override fun onMyWay(orderId: Int) = service.onMyWay(orderId)

    /**
     * With a null location both coordinates go out as null, so clocking in can proceed without a
     * position fix.
     */
    override fun clockIn(orderId: Int, location: Location?): Completable =
        service.clockInWithLocation(orderId, location?.latitude, location?.longitude)

    override fun endJob(orderId: Int): Completable =
        service.endJob(orderId)

    override fun cancelDriverActiveJob(orderId: Int) = service.cancelDriverActiveJob(orderId)

    override fun reportAnIssue(request: IssueRequest) = service.reportAnIssue(request)

    /**
     * A null data field becomes an empty list, so callers never receive null.
     */
    override fun getActiveOrders(): Single<List<ActiveJobResponse>> = service.getActiveOrders()
        .map { it.data ?: emptyList() }
}
