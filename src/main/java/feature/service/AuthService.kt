/*
 * Declares the Retrofit calls for SMS-code sign-in, email login, multipart registration,
 * push-token registration and removal, and token refresh. Most calls return an RxJava Single or
 * Completable, so no request is sent until something subscribes. refreshToken instead returns a
 * plain Retrofit Call, which can be executed on the caller's own thread. Paths come from the
 * private constants in the companion object.
 */
package feature.service

import data.net.base.BaseResponse

import feature.request.auth.ConfirmCodeRequest
import feature.request.auth.LoginWithEmailRequest
import feature.request.auth.RegisterTokenRequest
import feature.request.auth.RequestCodeRequest
import feature.response.ConfirmCodeResponse
import feature.response.LoginWithEmailResponse
import feature.response.RefreshTokenResponse
import feature.response.RequestCodeResponse
import feature.response.user_register.UserResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AuthService {

    @POST(REQUEST_CODE)
    fun requestCode(@Body request: RequestCodeRequest): Single<BaseResponse<RequestCodeResponse>>

    @POST(CONFIRM_CODE)
    fun confirmCode(@Body request: ConfirmCodeRequest): Single<BaseResponse<ConfirmCodeResponse>>

    /**
     * Unlike the code calls, the reply is decoded straight into LoginWithEmailResponse rather than
     * inside a BaseResponse wrapper.
     */
    @POST(LOGIN_WITH_EMAIL)
    fun loginWithEmail(@Body request: LoginWithEmailRequest): Single<LoginWithEmailResponse>

    /**
     * Retrofit leaves out any part passed as null; the unnamed avatar part must be a
     * MultipartBody.Part carrying its own headers.
     */
    @Multipart
    @POST(REGISTER_USER)
    fun registerUser(
        @Part("user") user: RequestBody? = null,
        @Part avatar: MultipartBody.Part? = null
    ): Single<BaseResponse<UserResponse>>

    /**
     * Same endpoint, with address and restaurant parts added.
     */
    @Multipart
    @POST(REGISTER_USER)
    fun registerUser(
        @Part("user") user: RequestBody? = null,
        @Part avatar: MultipartBody.Part? = null,
        @Part("address") address: RequestBody? = null,
        @Part("restaurant") restaurant: RequestBody? = null
    ): Single<BaseResponse<UserResponse>>

    @POST(REGISTER_TOKEN)
    fun registerToken(@Body body: RegisterTokenRequest): Completable

    @HTTP(method = "DELETE", path = "/api/v1/push", hasBody = true)
    fun deleteToken(@Body body: RegisterTokenRequest): Completable

    @GET(REFRESH_TOKEN)
    fun refreshToken(): Call<BaseResponse<RefreshTokenResponse>>

    companion object {
        private const val REQUEST_CODE = "/api/v1/sms/send"
        private const val CONFIRM_CODE = "/api/v1/sms/verify"
        private const val REGISTER_USER = "/api/v1/register"
        private const val REGISTER_TOKEN = "/api/v1/push"
        private const val LOGIN_WITH_EMAIL = "/api/v2/auth"
        private const val REFRESH_TOKEN = "/api/v1/refresh_token"
    }
}
