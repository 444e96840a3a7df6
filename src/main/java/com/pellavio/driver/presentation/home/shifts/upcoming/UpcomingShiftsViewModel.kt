/*
 * Drives the upcoming-shift screen. It loads UPCOMING jobs through the inherited getJobs and runs
 * the on-my-way, clock-in and end-job use cases. Each call runs on the io scheduler, delivers on
 * the main thread and is held by autoDisposable, and failures go to onError. On success the job
 * list held in driverRestaurantResource is patched locally and reposted instead of being fetched
 * again.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming

import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.driver.domain.feature.jobs.useCase.ClockIn
import com.pellavio.driver.domain.feature.jobs.useCase.EndJob
import com.pellavio.driver.domain.feature.jobs.useCase.GetJobsList
import com.pellavio.driver.domain.feature.jobs.useCase.OnMyWay
import com.pellavio.driver.presentation.home.shifts.upcoming.base.BaseInsuranceBanViewModel
import core.experimental.SingleLiveEvent
import data.net.base.VerificationStatus
import feature.OrderType
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class UpcomingShiftsViewModel @Inject constructor(
    getJobsList: GetJobsList,
    private val onMyWay: OnMyWay,
    private val clockIn: ClockIn,
    private val endJob: EndJob,
) : BaseInsuranceBanViewModel(getJobsList) {

    private val finishResource = SingleLiveEvent<Boolean>()
    fun finish() = finishResource

    fun getJobsUpcoming(lat: Double, lng: Double) {
        getJobs(lat, lng, OrderType.UPCOMING)
    }

    fun onMyWay(id: Int) {
        autoDisposable {
            onMyWay.run(id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    onCompletableWay(id)
                }, ::onError)
        }
    }

    fun clockIn(id: Int) {
        autoDisposable {
            // Clock-in is sent with the job id and a null second value.
            clockIn.run(Pair(id, null))
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    onCompletableClock(id)
                }, ::onError)
        }
    }

    /**
     * Sets the matching job's type to IN_PROGRESS in place on the held list. That same list is
     * then reposted with the first value true and the status it held (DONE when none was held).
     * When no data is held, an empty list is posted instead.
     */
    private fun onCompletableClock(id: Int) {
        val pair = driverRestaurantResource.value?.data ?: Triple(
            true,
            emptyList<DetailJobItemResponse>(),
            VerificationStatus.DONE
        )
        pair.second?.forEach {
            if (it != null && it.id == id)
                it.type = OrderType.IN_PROGRESS
        }
        driverRestaurantResource.reset()
        driverRestaurantResource.postSuccess(Triple(true, pair.second, pair.third))
    }

    /**
     * Does the same patch as clock-in, but marks the job ON_THE_WAY.
     */
    private fun onCompletableWay(id: Int) {
        val pair = driverRestaurantResource.value?.data ?: Triple(
            true,
            emptyList<DetailJobItemResponse>(),
            VerificationStatus.DONE
        )
        pair.second?.forEach {
            if (it != null && it.id == id)
                it.type = OrderType.ON_THE_WAY
        }
        driverRestaurantResource.reset()
        driverRestaurantResource.postSuccess(Triple(true, pair.second, pair.third))
    }

    fun endJob(id: Int) {
        autoDisposable {
            endJob.run(id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    onCompletableEnd(id)
                }, ::onError)
        }
    }

    /**
     * Copies the held list and removes the first job with the given id, so ids [3,7,9] become
     * [3,9] after endJob(7). The copy is then posted with true and the held status.
     */
    private fun onCompletableEnd(id: Int) {
        val pair = driverRestaurantResource.value?.data ?: Triple(
            true,
            emptyList<DetailJobItemResponse>(),
            VerificationStatus.DONE
        )
        val newData = pair.second?.toMutableList()
        newData?.remove(pair.second?.firstOrNull { it != null && it.id == id })
        driverRestaurantResource.reset()
        driverRestaurantResource.postSuccess(Triple(true, newData?.toList().orEmpty(), pair.third))
    }
}
