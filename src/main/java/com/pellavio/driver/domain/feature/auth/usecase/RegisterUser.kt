/*
 * Submits registration data exactly as given and emits the user from the response envelope.
 */
package com.pellavio.driver.domain.feature.auth.usecase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.auth.AuthRepository

import feature.entity.auth.RegisterEntity
import feature.response.user_register.UserResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class RegisterUser @Inject constructor(
    private val repository: AuthRepository
) : UseCase<Single<UserResponse>, RegisterEntity>() {
    /**
     * map keeps only BaseResponse.data, and errors from the repository Single reach the subscriber
     * unchanged.
     */
    override fun run(params: RegisterEntity): Single<UserResponse> =
        repository.registerUser(params).map { it.data }
}
