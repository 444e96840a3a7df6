/*
 * Declares the Retrofit calls for the driver's jobs: jobs near a location with paging, one job's
 * details, applying and withdrawing, then the active-job steps (on my way, clock in, end, cancel
 * the shift), reporting an issue and the active jobs list. The {id} placeholder in the companion
 * paths is filled from the @Path argument.
 */
package feature.service

import data.net.base.BaseResponse
import data.net.base.ListResponse

import feature.request.job.ApplyJobRequest
import feature.request.job.IssueRequest
import feature.response.jobs.driver_jobs_list.ActiveJobResponse
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JobsService {

    @GET(DRIVER_ORDERS)
    fun getDriverOrders(
        @Query("type") type: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<BaseResponse<ListResponse<DetailJobItemResponse>>>

    @GET(DRIVER_ORDER_DETAIL)
    fun getDriverOrderDetail(@Path("id") id: Int): Single<BaseResponse<DetailJobItemResponse>>

    @POST(APPLY_JOB)
    fun applyJob(@Path("id") id: Int, @Body body: ApplyJobRequest): Completable

    @POST(CANCEL_JOB)
    fun cancelJob(@Path("id") id: Int): Completable

    @POST(ON_MY_WAY)
    fun onMyWay(@Path("id") orderId: Int): Completable

    /**
     * The coordinates go as query parameters and are left out when null.
     */
    @POST(CLOCK_IN)
    fun clockInWithLocation(
        @Path("id") orderId: Int,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): Completable

    @POST(END_JOB)
    fun endJob(@Path("id") orderId: Int): Completable

    @POST(CANCEL_ACTIVE_JOB)
    fun cancelDriverActiveJob(@Path("id") orderId: Int): Completable

    @POST(REPORT_ISSUE)
    fun reportAnIssue(@Body body: IssueRequest): Completable

    @GET(ACTIVE_ORDERS)
    fun getActiveOrders(): Single<BaseResponse<List<ActiveJobResponse>>>

    companion object {
        private const val DRIVER_ORDERS = "/api/v1/driver/orders"
        private const val DRIVER_ORDER_DETAIL = "/api/v1/driver/orders/{id}/details"
        private const val APPLY_JOB = "/api/v1/driver/orders/{id}/apply"
        private const val CANCEL_JOB = "/api/v1/driver/orders/{id}/cancel"
        private const val ON_MY_WAY = "/api/v1/driver/orders/{id}/on_my_way"
        private const val CLOCK_IN = "/api/v1/driver/orders/{id}/clock_in"
        private const val END_JOB = "/api/v1/driver/orders/{id}/end"
        private const val CANCEL_ACTIVE_JOB = "/api/v1/driver/orders/{id}/cancel_shift"
        private const val REPORT_ISSUE = "/api/v1/driver/orders/report_issue"
        private const val ACTIVE_ORDERS = "/api/v1/driver/orders/active"
    }
}
