/*
 * Declares the driver app's authentication data contract. Phone submission, code confirmation and
 * registration each return a single BaseResponse envelope, while push token registration and
 * deletion only signal completion. The auth use cases call it and unwrap the envelopes.
 */
package com.pellavio.driver.domain.feature.auth

import data.net.base.BaseResponse

import feature.entity.auth.RegisterEntity
import feature.request.auth.ConfirmCodeRequest
import feature.request.auth.RegisterTokenRequest
import feature.request.auth.RequestCodeRequest
import feature.response.ConfirmCodeResponse
import feature.response.RequestCodeResponse
import feature.response.user_register.UserResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface AuthRepository {

    fun sendPhone(request: RequestCodeRequest): Single<BaseResponse<RequestCodeResponse>>

    fun confirmCode(request: ConfirmCodeRequest): Single<BaseResponse<ConfirmCodeResponse>>

    fun registerUser(params: RegisterEntity): Single<BaseResponse<UserResponse>>

    /**
     * As a Completable, this reports only success or failure and carries no response body.
     */
    fun registerToken(request: RegisterTokenRequest): Completable

    fun deleteToken(request: RegisterTokenRequest): Completable
}
