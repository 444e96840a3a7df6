/*
 * Loads the driver's areas and reduces the response to the area list alone.
 */
package com.pellavio.driver.domain.feature.user.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.user.UserRepository
import feature.response.area.Area
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetArea @Inject constructor(private val repository: UserRepository) :
    UseCase<Single<List<Area>?>, UseCase.None>() {

    /**
     * When data or its list is null the lambda returns null, which RxJava's map turns into an
     * error rather than an emitted value.
     */
    override fun run(params: None) = repository.getDriverAreas().map { it.data?.list }
}
