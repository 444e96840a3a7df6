/*
 * Reports a problem with a job by building an IssueRequest from three raw values and sending it
 * through the repository.
 */
package com.pellavio.driver.domain.feature.jobs.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.jobs.JobsRepository
import feature.request.job.IssueRequest
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ReportAnIssue @Inject constructor(
    private val repository: JobsRepository
) : UseCase<Completable, Triple<Int, Int, String>>() {

    /**
     * The Triple's elements go into IssueRequest's constructor by position, so callers must supply
     * them in that constructor's parameter order.
     */
    override fun run(params: Triple<Int, Int, String>): Completable {
        return repository.reportAnIssue(
            IssueRequest(
                params.first,
                params.second,
                params.third
            )
        )
    }
}
