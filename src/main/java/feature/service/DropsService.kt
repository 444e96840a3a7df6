/*
 * Declares the Retrofit calls for the driver's drops: the list of a job's drops, the driver's own
 * drops by type ("" for current, "past"), one drop, creating, editing, deleting and changing a
 * drop's status. The {id} and {type} placeholders are filled from @Path arguments.
 */
package feature.service

import data.net.base.BaseResponse

import feature.request.drops.CreateDropRequest
import feature.request.drops.DropStatusRequest
import feature.response.drops.DropsItem
import feature.response.drops.DropsResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DropsService {

    @GET(LIST_DROPS)
    fun getListDropsDriver(@Path("id") id: Int): Single<BaseResponse<DropsResponse>>

    /**
     * An empty type is sent as an empty query value and lists the current drops.
     */
    @GET(DRIVER_DROPS)
    fun getDriverDrops(@Query("type") type: String): Single<BaseResponse<DropsResponse>>

    @GET(DROP)
    fun getDropById(@Path("id") id: Int): Single<BaseResponse<DropsItem>>

    @POST(CREATE_DROP)
    fun createDropByDriver(@Body body: CreateDropRequest): Single<BaseResponse<DropsResponse>>

    @POST(EDIT_DROP)
    fun editDropByDriver(
        @Path("id") id: Int,
        @Body body: CreateDropRequest
    ): Single<BaseResponse<DropsResponse>>

    @DELETE(DROP)
    fun deleteDrop(@Path("id") id: Int): Completable

    @POST(DROP_STATUS)
    fun changeDropStatus(
        @Path("id") id: Int,
        @Body body: DropStatusRequest
    ): Single<BaseResponse<DropsItem>>

    companion object {
        private const val LIST_DROPS = "/api/v1/driver/orders/{id}/drops"
        private const val DRIVER_DROPS = "/api/v1/driver/drops"
        private const val CREATE_DROP = "/api/v1/driver/drops/create"
        private const val DROP = "/api/v1/driver/drops/{id}"
        private const val EDIT_DROP = "/api/v1/driver/drops/{id}/edit"
        private const val DROP_STATUS = "/api/v1/driver/drops/{id}/status"
    }
}
