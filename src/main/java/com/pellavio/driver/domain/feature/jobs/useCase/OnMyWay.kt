/*
 * Marks the driver as on the way to an order by forwarding its id to JobsRepository.onMyWay and
 * returning the resulting Completable.
 */
package com.pellavio.driver.domain.feature.jobs.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.jobs.JobsRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class OnMyWay @Inject constructor(
    private val repository: JobsRepository
) : UseCase<Completable, Int>() {
    override fun run(params: Int): Completable =
        repository.onMyWay(params)
}
