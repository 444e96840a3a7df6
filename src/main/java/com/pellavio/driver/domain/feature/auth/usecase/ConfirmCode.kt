/*
 * Confirms a sign-in code for a phone number and emits the response body without its envelope.
 */
package com.pellavio.driver.domain.feature.auth.usecase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.auth.AuthRepository

import feature.request.auth.ConfirmCodeRequest
import feature.response.ConfirmCodeResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ConfirmCode @Inject constructor(
    private val repository: AuthRepository
) : UseCase<Single<ConfirmCodeResponse>, Pair<String, String>>() {

    override fun run(params: Pair<String, String>): Single<ConfirmCodeResponse> {
        // The pair order matters: the first value is the phone and the second is the code.
        val (phone, code) = params
        // The type is always "driver", and map keeps only BaseResponse.data.
        return repository.confirmCode(
            ConfirmCodeRequest(
                phone = phone, code = code, type = "driver"
            )
        ).map { it.data }
    }

}
