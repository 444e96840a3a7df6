/*
 * Use case that turns a driver's transport list into an update request and passes it to the user
 * repository. The returned Completable completes or fails exactly as the repository call does.
 */
package com.pellavio.driver.domain.feature.user.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.user.UserRepository
import feature.request.user.TransportRequest
import feature.request.user.UpdateTransportRequest
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class UpdateDriverModerationInfo @Inject constructor(
    private val repository: UserRepository
) : UseCase<Completable, Triple<List<TransportRequest>, String?, String?>>() {
    /**
     * The Triple is positional: first is the transport list, second the scooter insurance photo,
     * third the car insurance photo. Swapping the two strings would send each to the wrong
     * repository parameter.
     */
    override fun run(params: Triple<List<TransportRequest>, String?, String?>): Completable =
        repository.updateDriverModerationInfo(request = UpdateTransportRequest(params.first), insuranceScooter = params.second, insuranceCar = params.third)
}
