/*
 * Asks the repository to delete a push token, completing without a value.
 */
package com.pellavio.driver.domain.feature.auth.usecase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.auth.AuthRepository

import feature.request.auth.RegisterTokenRequest

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class DeleteFCMToken @Inject constructor(private val repository: AuthRepository):
    UseCase<Completable, String>() {
    /**
     * Only token is set from params, so the request's oldToken field keeps its default, unlike in
     * RegisterFCMToken.
     */
    override fun run(params: String): Completable =
        repository.deleteToken(
            request = RegisterTokenRequest(
                token = params
            )
        )
}
