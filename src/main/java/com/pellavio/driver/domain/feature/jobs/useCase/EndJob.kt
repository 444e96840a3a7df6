/*
 * Ends a job by passing the order id to JobsRepository.endJob; the use case adds no checks of its
 * own and returns the repository's Completable.
 */
package com.pellavio.driver.domain.feature.jobs.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.jobs.JobsRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class EndJob @Inject constructor(
    private val repository: JobsRepository
) : UseCase<Completable, Int>() {
    override fun run(params: Int): Completable =
        repository.endJob(params)
}
