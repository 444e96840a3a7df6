/*
 * Clocks the driver in for an order by forwarding the order id and an Android Location to the
 * repository.
 */
package com.pellavio.driver.domain.feature.jobs.useCase

import android.location.Location
import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.jobs.JobsRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ClockIn @Inject constructor(
    private val repository: JobsRepository
) : UseCase<Completable, Pair<Int, Location?>>() {
    /**
     * first is the order id and second is the location.
     */
    override fun run(params: Pair<Int, Location?>): Completable =
        repository.clockIn(params.first, params.second)
}
