/*
 * Converts a platform Location into an UpdateLocationRequest and hands it to the user repository,
 * returning the repository's Single unchanged.
 */
package com.pellavio.driver.domain.feature.location

import android.location.Location
import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.user.UserRepository
import feature.request.user.UpdateLocationRequest
import feature.response.account.UpdateLocationResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UpdateLocationUseCase @Inject constructor(
    private val repository: UserRepository
) : UseCase<Single<UpdateLocationResponse>, Location>() {

    override fun run(params: Location): Single<UpdateLocationResponse> {
        // Longitude goes first and latitude second, by position, so swapping them here would
        // silently transpose the coordinates sent.
        return repository.updateLocation(UpdateLocationRequest(params.longitude, params.latitude))
    }
}
