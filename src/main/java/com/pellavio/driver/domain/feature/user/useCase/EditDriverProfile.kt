/*
 * Submits a driver profile edit with an optional avatar path and returns the updated profile taken
 * from the response envelope.
 */
package com.pellavio.driver.domain.feature.user.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.user.UserRepository
import feature.request.user.EditDriverProfileRequest
import feature.response.account.UserProfileResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class EditDriverProfile @Inject constructor(private val repository: UserRepository) :
    UseCase<Single<UserProfileResponse>, Pair<String?, EditDriverProfileRequest>>() {

    override fun run(params: Pair<String?, EditDriverProfileRequest>): Single<UserProfileResponse> {
        // The Pair's first is the avatar path, possibly null, and its second the request body. A
        // null data payload makes the Single fail, since RxJava's map rejects null results.
        return repository.driverEditProfile(params.first, params.second).map { it.data }
    }
}
