/*
 * Loads the driver profile and unwraps the BaseResponse payload so callers get the profile itself.
 */
package com.pellavio.driver.domain.feature.user.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.user.UserRepository
import feature.response.account.UserProfileResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DriverInfo @Inject constructor(private val repository: UserRepository) :
    UseCase<Single<UserProfileResponse>, UseCase.None>() {

    override fun run(params: None): Single<UserProfileResponse> {
        // If data is null, RxJava's map rejects the null result and the Single fails with an error
        // instead of emitting.
        return repository.getDriverInfo().map { it.data }
    }
}
