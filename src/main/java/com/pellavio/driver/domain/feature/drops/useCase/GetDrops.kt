/*
 * Loads drops of a given DriverDropType and returns only the item list inside the response.
 */
package com.pellavio.driver.domain.feature.drops.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.drops.DropsRepository
import feature.response.drops.DriverDropType
import feature.response.drops.DropsItem
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetDrops @Inject constructor(
    private val repository: DropsRepository
) : UseCase<Single<List<DropsItem>>, DriverDropType>() {

    override fun run(params: DriverDropType): Single<List<DropsItem>> {
        return repository.getDropList(params).map {
            // When data is null the mapper yields null, and RxJava 3 treats a null from map as an
            // error, so the Single fails.
            it.data?.list
        }
    }
}
