/*
 * Declares the Retrofit calls for the driver's profile: reading and editing it (multipart with an
 * avatar), the areas, the transport moderation info and its update with insurance photos, the
 * document upload and its statuses, and location updates. The location reply is decoded directly,
 * the others inside BaseResponse.
 */
package feature.service

import data.net.base.BaseResponse

import feature.request.user.UpdateLocationRequest
import feature.response.account.DriverStatusDocsModeration
import feature.response.account.ModerationResponse
import feature.response.account.UpdateLocationResponse
import feature.response.account.UserProfileResponse
import feature.response.area.AreaList

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserService {

    @GET(DRIVER_INFO)
    fun getDriverInfo(): Single<BaseResponse<UserProfileResponse>>

    @GET(DRIVER_AREAS)
    fun getDriverAreas(): Single<BaseResponse<AreaList>>

    @GET(DRIVER_MODERATION)
    fun driverModerationInfo(): Single<BaseResponse<ModerationResponse>>

    /**
     * Retrofit leaves out a part passed as null; the avatar part carries its own name "avatar".
     */
    @Multipart
    @POST(DRIVER_EDIT_PROFILE)
    fun driverEditProfile(
        @Part("user") user: RequestBody?,
        @Part avatar: MultipartBody.Part?
    ): Single<BaseResponse<UserProfileResponse>>

    /**
     * The named parts "insurance_scooter" and "insurance_car" come built by the repository.
     */
    @Multipart
    @POST(DRIVER_MODERATION)
    fun updateDriverModerationInfo(
        @Part("transports") transports: RequestBody,
        @Part insuranceScooter: MultipartBody.Part?,
        @Part insuranceCar: MultipartBody.Part?
    ): Completable

    @Multipart
    @POST(DRIVER_DOCUMENTS)
    fun driverUploadDocument(
        @Part("is_british") isBritish: Int?,
        @Part("is_submit") isSubmit: Int,
        @Part("is_driver") isDriver: Int,
        @Part document: MultipartBody.Part?,
        @Part drivingLicence: MultipartBody.Part?,
        @Part dbsCertificate: MultipartBody.Part?
    ): Completable

    @GET(DRIVER_DOCUMENTS_STATUS)
    fun getStatusDocumentsModeration(): Single<BaseResponse<DriverStatusDocsModeration>>

    @POST(DRIVER_LOCATION)
    fun updateDriverLocation(@Body body: UpdateLocationRequest): Single<UpdateLocationResponse>

    companion object {
        private const val DRIVER_INFO = "/api/v1/driver/profile"
        private const val DRIVER_EDIT_PROFILE = "/api/v1/driver/profile/edit"
        private const val DRIVER_AREAS = "/api/v1/driver/areas"
        private const val DRIVER_MODERATION = "/api/v1/driver/moderation"
        private const val DRIVER_DOCUMENTS = "/api/v1/driver/documents"
        private const val DRIVER_DOCUMENTS_STATUS = "/api/v1/driver/documents/status"
        private const val DRIVER_LOCATION = "/api/v1/driver/location"
    }
}
