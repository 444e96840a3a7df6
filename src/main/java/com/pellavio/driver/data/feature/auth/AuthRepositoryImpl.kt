/*
 * Forwards phone sign-in, code confirmation, push-token registration and removal, and account
 * registration to AuthService, returning its Rx streams unchanged. Only registration does work of
 * its own: it turns the user entity into a JSON text part and, when an avatar path is given, reads
 * that image into a multipart file part before calling the service.
 */
package com.pellavio.driver.data.feature.auth

import android.content.Context
import com.pellavio.base.extensions.platform.getStreamByteFromImage
import com.pellavio.driver.domain.feature.auth.AuthRepository
import data.net.base.BaseResponse
import feature.entity.auth.RegisterEntity
import feature.entity.auth.RegisterUserEntity
import feature.request.auth.ConfirmCodeRequest
import feature.request.auth.RegisterTokenRequest
import feature.request.auth.RequestCodeRequest
import feature.response.ConfirmCodeResponse
import feature.response.RequestCodeResponse
import feature.response.user_register.UserResponse
import feature.service.AuthService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AuthRepositoryImpl(
    private val context: Context,
    private val service: AuthService
) : AuthRepository {

    override fun sendPhone(request: RequestCodeRequest): Single<BaseResponse<RequestCodeResponse>> {
        return service.requestCode(request = request)
    }

    override fun confirmCode(request: ConfirmCodeRequest): Single<BaseResponse<ConfirmCodeResponse>> {
        return service.confirmCode(request = request)
    }

    override fun registerToken(request: RegisterTokenRequest): Completable {
        return service.registerToken(body = request)
    }

    /**
     * Either part may be null: with no user the service gets a null user body, and with no
     * avatar path the avatar part stays null.
     */
    override fun registerUser(params: RegisterEntity): Single<BaseResponse<UserResponse>> {
        // An empty builder means the library's default JSON settings apply to the encoding.
        val json = Json {

        }
        val user = params.user?.run {
            val body = json.encodeToString(RegisterUserEntity.serializer(), this)
            RequestBody.create(MediaType.parse("text/plain"), body)
        }

        var avatar: MultipartBody.Part? = null
        params.avatar?.let { path ->
            val file = File(path)
            val mediaType = MediaType.parse("multipart/form-data")

            // If the helper returns no bytes, the fallback below still sends the part, with an
            // empty body under the file's name.
            val byteArray = path.getStreamByteFromImage(context)

            val requestBody = RequestBody.create(mediaType, byteArray ?: byteArrayOf())

            // The form field is named avatar and the file name is the last path segment, so
            // /data/x/pic.jpg is sent as pic.jpg.
            avatar =
                MultipartBody.Part.createFormData("avatar", file.name, requestBody)
        }


        return service.registerUser(
            user = user,
            avatar = avatar
        )
    }

    override fun deleteToken(request: RegisterTokenRequest): Completable {
        return service.deleteToken(body = request)
    }
}
