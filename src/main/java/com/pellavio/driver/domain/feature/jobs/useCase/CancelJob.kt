/*
 * Cancels a job by passing its id straight to JobsRepository.cancelJob and returning that
 * Completable.
 */
package com.pellavio.driver.domain.feature.jobs.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.jobs.JobsRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class CancelJob @Inject constructor(
    private val repository: JobsRepository
) : UseCase<Completable, Int>() {
    /**
     * This differs from CancelShift, which calls cancelDriverActiveJob instead.
     */
    override fun run(params: Int): Completable =
        repository.cancelJob(params)
}
