/*
 * Registers a push token with the repository and completes without a value, reporting only success
 * or failure.
 */
package com.pellavio.driver.domain.feature.auth.usecase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.auth.AuthRepository

import feature.request.auth.RegisterTokenRequest

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class RegisterFCMToken @Inject constructor(private val repository: AuthRepository):
    UseCase<Completable, Pair<String?, String>>() {
    /**
     * The pair order matters: first becomes oldToken and second becomes token. A swapped pair is
     * not detected here.
     */
    override fun run(params: Pair<String?, String>): Completable =
        repository.registerToken(
            request = RegisterTokenRequest(
                oldToken = params.first,
                token = params.second
            )
        )
}
