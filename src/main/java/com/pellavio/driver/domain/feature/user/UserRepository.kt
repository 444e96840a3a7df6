/*
 * Declares the driver-profile data operations the user use cases build on. Most reads return a
 * BaseResponse envelope that callers unwrap with map. The location update returns its response
 * directly, while moderation updates and license upload return Completable.
 */
package com.pellavio.driver.domain.feature.user

import data.net.base.BaseResponse
import feature.entity.document.VerificationDocumentEntity
import feature.request.user.EditDriverProfileRequest
import feature.request.user.UpdateLocationRequest
import feature.request.user.UpdateTransportRequest
import feature.response.account.DriverStatusDocsModeration
import feature.response.account.ModerationResponse
import feature.response.account.UpdateLocationResponse
import feature.response.account.UserProfileResponse
import feature.response.area.AreaList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UserRepository {

    fun getDriverInfo(): Single<BaseResponse<UserProfileResponse>>
    fun getDriverAreas(): Single<BaseResponse<AreaList>>
    fun getStatusDocumentsModeration(): Single<BaseResponse<DriverStatusDocsModeration>>

    /**
     * avatarPath is nullable, so a profile edit can be sent with or without an avatar.
     */
    fun driverEditProfile(avatarPath: String?, request: EditDriverProfileRequest?): Single<BaseResponse<UserProfileResponse>>
    /**
     * Both insurance strings are nullable, matching the scooter and car documents that
     * DriverModerationInfo reads back as optional fields.
     */
    fun updateDriverModerationInfo(request: UpdateTransportRequest, insuranceScooter: String?, insuranceCar: String?): Completable

    fun driverModerationInfo(): Single<BaseResponse<ModerationResponse>>
    fun uploadDriverLicense(data: VerificationDocumentEntity): Completable

    /**
     * Unlike the other reads, this Single is not wrapped in BaseResponse, which is why
     * UpdateLocationUseCase returns it without a map.
     */
    fun updateLocation(body: UpdateLocationRequest): Single<UpdateLocationResponse>
}
