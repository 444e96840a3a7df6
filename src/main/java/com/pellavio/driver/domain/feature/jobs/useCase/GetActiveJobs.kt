/*
 * Fetches the driver's active jobs as a plain list; unlike the detail and list use cases, it has
 * no BaseResponse wrapper to unwrap.
 */
package com.pellavio.driver.domain.feature.jobs.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.jobs.JobsRepository
import feature.response.jobs.driver_jobs_list.ActiveJobResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetActiveJobs @Inject constructor(
    private val repository: JobsRepository
) : UseCase<Single<List<ActiveJobResponse>>, UseCase.None>() {
    /**
     * Takes UseCase.None because the query needs no input.
     */
    override fun run(params: None): Single<List<ActiveJobResponse>> =
        repository.getActiveOrders()
}
