/*
 * Builds driver profile, moderation and document requests for UserService. Simple reads pass
 * straight through. Edits and uploads turn request objects into text/plain JSON bodies and turn
 * local image paths into multipart form parts, reading the bytes through the Context. The parts
 * are built eagerly when a method is called, not when the returned Rx stream is subscribed, so
 * file reading happens on the caller's thread.
 */
package com.pellavio.driver.data.feature.user

import android.content.Context
import com.pellavio.base.extensions.platform.getStreamByteFromImage
import com.pellavio.driver.domain.feature.user.UserRepository
import data.net.base.BaseResponse
import feature.entity.document.VerificationDocumentEntity
import feature.request.user.EditDriverProfileRequest
import feature.request.user.TransportRequest
import feature.request.user.UpdateLocationRequest
import feature.request.user.UpdateTransportRequest
import feature.response.account.DriverStatusDocsModeration
import feature.response.account.ModerationResponse
import feature.response.account.UpdateLocationResponse
import feature.response.account.UserProfileResponse
import feature.response.area.AreaList
import feature.service.UserService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserRepositoryImpl(private val context: Context,
                         private val service: UserService) : UserRepository {

    override fun getDriverInfo(): Single<BaseResponse<UserProfileResponse>> = service.getDriverInfo()
    override fun getDriverAreas(): Single<BaseResponse<AreaList>> = service.getDriverAreas()
    override fun driverModerationInfo(): Single<BaseResponse<ModerationResponse>> = service.driverModerationInfo()
    /**
     * Either argument may be null; a null request or a null avatar path becomes a null part passed
     * to the service.
     */
    override fun driverEditProfile(avatarPath: String?,
                                   request: EditDriverProfileRequest?): Single<BaseResponse<UserProfileResponse>> {
        val json = Json { }
        val parameters = request?.let {
            // The whole request is serialized with the default Json configuration into one text
            // part rather than into separate form fields.
            RequestBody.create(MediaType.parse("text/plain"), json.encodeToString(EditDriverProfileRequest.serializer(), it))
        }
        val image = avatarPath?.let {
            File(avatarPath).run {
                // The part's filename is File.name, the last path segment, so /sdcard/a/me.jpg
                // gives me.jpg; if the image read yields null, an empty byte array is sent.
                MultipartBody.Part.createFormData(AVATAR, name, RequestBody.create(MediaType.parse("multipart/form-data"), it.getStreamByteFromImage(context) ?: ByteArray(0)))
            }
        }
        return service.driverEditProfile(parameters, image)
    }

    override fun updateDriverModerationInfo(request: UpdateTransportRequest,
                                            insuranceScooter: String?,
                                            insuranceCar: String?): Completable {
        val json = Json { }

        // A null transports list is serialized as an empty JSON array, so this part is always
        // present.
        val parameters = RequestBody.create(MediaType.parse("text/plain"),
                json.encodeToString(ListSerializer(TransportRequest.serializer()),
                        request.transports ?: listOf()))

        // Paths that already point to the server are not uploaded again
        val scooterMultiPart = insuranceScooter?.takeIf { !it.contains("https://driver-api.example/") }
                ?.let { insuranceScooterLocal ->
                    File(insuranceScooterLocal)
                            .run {
                                MultipartBody.Part.createFormData("insurance_scooter", name,
                                        RequestBody.create(MediaType.parse("multipart/form-data"), insuranceScooterLocal.getStreamByteFromImage(context) ?: ByteArray(0)))
                            }
                }
        // The car insurance follows the scooter rule: a null value, or one containing the server
        // base address, yields a null part.
        val carMultiPart = insuranceCar?.takeIf { !it.contains("https://driver-api.example/") }
                ?.let { insuranceCarLocal ->
                    File(insuranceCarLocal)
                            .run {
                                MultipartBody.Part.createFormData("insurance_car", name,
                                        RequestBody.create(MediaType.parse("multipart/form-data"), insuranceCarLocal.getStreamByteFromImage(context) ?: ByteArray(0)))
                            }
                }

        return service.updateDriverModerationInfo(parameters,
                scooterMultiPart, carMultiPart)
    }

    /**
     * Each of the three document paths is optional; getMultiPart turns a null path into a null
     * part, so any subset can be uploaded.
     */
    override fun uploadDriverLicense(data: VerificationDocumentEntity): Completable {
        val documentMultiPart = getMultiPart(data.documentPath, "driver_document")
        val drivingLicenceMultiPart = getMultiPart(data.drivingLicencePath, "driving_licence_photo")
        val dbsCertificateMultiPart = getMultiPart(data.dbsCertificatePath, "dbs_certificate")

        // isBritish is tri-state: null stays null, true becomes 1 and false becomes 0. isSubmit is
        // always sent as 1 or 0.
        return service.driverUploadDocument(data.isBritish?.let { if (it) 1 else 0 },
                if (data.isSubmit) 1 else 0, 1, documentMultiPart,
                drivingLicenceMultiPart, dbsCertificateMultiPart)
    }

    /**
     * Shared part builder: a null path returns null; otherwise the name comes from the path's last
     * segment and the bytes from getStreamByteFromImage, with an empty array when that yields
     * null.
     */
    private fun getMultiPart(filePath: String?, fieldName: String) =
            filePath?.let {
                File(filePath)
                        .run {
                            MultipartBody.Part.createFormData(fieldName, name,
                                    RequestBody.create(MediaType.parse("multipart/form-data"), filePath.getStreamByteFromImage(context) ?: ByteArray(0)))
                        }
            }


    override fun getStatusDocumentsModeration(): Single<BaseResponse<DriverStatusDocsModeration>> = service.getStatusDocumentsModeration()
    /**
     * Unlike the other reads, this returns the response type directly rather than wrapped in
     * BaseResponse.
     */
    override fun updateLocation(body: UpdateLocationRequest): Single<UpdateLocationResponse> = service.updateDriverLocation(body)

    companion object {
        // Form field name under which driverEditProfile sends the avatar image part.
        private const val AVATAR = "avatar"
    }
}
