/*
 * Requests a verification code for a phone number and emits the unwrapped response body. The
 * request always carries the driver type.
 */
package com.pellavio.driver.domain.feature.auth.usecase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.auth.AuthRepository

import feature.request.auth.RequestCodeRequest
import feature.response.RequestCodeResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class RequestCode @Inject constructor(
    private val repository: AuthRepository
) : UseCase<Single<RequestCodeResponse>, String>() {

    /**
     * params is the phone string and is passed on without formatting or validation.
     */
    override fun run(params: String): Single<RequestCodeResponse> =
        repository.sendPhone(
            RequestCodeRequest(
                phone = params,
                type = "driver"
            )
        ).map { it.data }

}
