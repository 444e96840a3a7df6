/*
 * Applies for a job by handing the job id and request body to the repository unchanged.
 */
package com.pellavio.driver.domain.feature.jobs.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.jobs.JobsRepository
import feature.request.job.ApplyJobRequest
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ApplyJob @Inject constructor(
    private val repository: JobsRepository
) : UseCase<Completable, Pair<Int, ApplyJobRequest>>() {
    /**
     * The Pair's first element is the job id and the second is the request body.
     */
    override fun run(params: Pair<Int, ApplyJobRequest>): Completable =
        repository.applyJob(params.first, params.second)
}
