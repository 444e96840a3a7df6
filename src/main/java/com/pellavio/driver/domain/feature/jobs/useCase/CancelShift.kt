/*
 * Forwards an order id to JobsRepository.cancelDriverActiveJob rather than cancelJob, and returns
 * the repository's Completable unchanged.
 */
package com.pellavio.driver.domain.feature.jobs.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.jobs.JobsRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class CancelShift @Inject constructor(
    private val repository: JobsRepository
) : UseCase<Completable, Int>() {
    override fun run(params: Int): Completable =
        repository.cancelDriverActiveJob(params)
}
