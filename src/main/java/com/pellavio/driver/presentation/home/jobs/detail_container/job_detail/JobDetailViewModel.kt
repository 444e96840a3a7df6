/*
 * Drives a driver's job detail screen. It loads one job and runs that job's lifecycle actions
 * (apply, cancel, on my way, clock in, end, cancel shift) through use cases on the IO scheduler,
 * and it sends each result on the main thread to a single-shot observable event. The loaded job
 * stays in jobResource as shared state: the distance check before applying reads the restaurant
 * address from it, and status changes edit it and post it again. A failed clock-in records its job
 * id so that a later location-permission grant can lead to a retry with a location.
 * setRxPermission must run before either permission check.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail

import android.Manifest
import android.location.Location

import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.base.utils.metersToMiles
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.driver.domain.feature.jobs.useCase.ApplyJob
import com.pellavio.driver.domain.feature.jobs.useCase.CancelJob
import com.pellavio.driver.domain.feature.jobs.useCase.CancelShift
import com.pellavio.driver.domain.feature.jobs.useCase.ClockIn
import com.pellavio.driver.domain.feature.jobs.useCase.EndJob
import com.pellavio.driver.domain.feature.jobs.useCase.GetJobDetails
import com.pellavio.driver.domain.feature.jobs.useCase.OnMyWay
import com.pellavio.driver.utils.WRONG_LOCATION_ERROR_CODE
import com.tbruyelle.rxpermissions3.RxPermissions

import core.exception.Failure
import core.experimental.SingleLiveEvent

import feature.OrderType
import feature.request.job.ApplyJobRequest
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import network.core.experimental.BadRequest
import network.core.experimental.RetrofitNetworkError

class JobDetailViewModel @Inject constructor(
    private val getJobDetails: GetJobDetails,
    private val applyJob: ApplyJob,
    private val cancelJob: CancelJob,
    private val onMyWay: OnMyWay,
    private val clockIn: ClockIn,
    private val endJob: EndJob,
    private val cancelShift: CancelShift
) : BaseViewModel() {

    /**
     * Carries true after a successful apply and false after a successful cancelJob, so one
     * observer handles both outcomes.
     */
    private val appliedResource = SingleLiveEvent<Boolean>()
    fun applied() = appliedResource

    private val canceledResource = SingleLiveEvent<Unit>()
    fun canceled() = canceledResource

    private val jobResource = SingleLiveEvent<DetailJobItemResponse>()
    fun job() = jobResource

    private val finishResource = SingleLiveEvent<Boolean>()
    fun finish() = finishResource

    private val errorResource = SingleLiveEvent<Failure>()
    fun error() = errorResource

    private val tooMuchDistanceResource = SingleLiveEvent<Pair<Int, String>>()
    fun tooMuchDistance() = tooMuchDistanceResource

    private val locationErrorResource = SingleLiveEvent<String>()
    fun locationError() = locationErrorResource

    /**
     * Declared lateinit, so checkCallPermission or checkLocationPermission throws if
     * setRxPermission has not been called first.
     */
    private lateinit var rxPermission: RxPermissions
    private val grandCallPermissionResource = SingleLiveEvent<Pair<Boolean, String>>()
    fun grandCallPermission() = grandCallPermissionResource

    private val grandLocationPermissionResource = SingleLiveEvent<Unit>()
    fun grandLocationPermission() = grandLocationPermissionResource

    /**
     * Holds the id of the last failed clock-in and is cleared on a successful one. Only while it
     * is set do a location grant post an event and a confirmed-location retry run.
     */
    private var lastJobId: Int? = null

    fun setRxPermission(rxPermission: RxPermissions) {
        this.rxPermission = rxPermission
    }

    /**
     * On success the fetched job replaces jobResource. Other methods read the job from there, so
     * this must finish before applyJobWithLocation can do anything.
     */
    fun getDetailOrder(jobId: Int) {
        autoDisposable {
            getJobDetails.run(jobId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onSuccess(it) }, { onError(it) })
        }
    }

    fun applyJobWithLocation(id: Int, type: String, location: Location?) {
        // If no job is loaded or the restaurant has no address, nothing is posted and no apply is
        // sent.
        jobResource.value?.restaurant?.address?.let { address ->
            val locationRestaurant = Location("").apply {
                // A missing latitude or longitude becomes 0.0, so the distance is measured to that
                // point instead.
                latitude = address.lat ?: 0.0
                longitude = address.lng ?: 0.0
            }

            val distance = location?.distanceTo(locationRestaurant)
            // If location is null, distance is null. The let runs anyway, with null, and the first
            // branch handles it.
            distance?.metersToMiles().let { distanceInMiles ->
                if (location == null || distanceInMiles == null) {
                    // With no device location the driver cannot be shown to be near, so the screen
                    // is asked to confirm. The same (id, type) pair is sent so it can call
                    // applyJob directly.
                    tooMuchDistanceResource.postValue(Pair(id, type))
                } else if (distanceInMiles > 10) {
                    tooMuchDistanceResource.postValue(Pair(id, type))
                } else {
                    applyJob(id, type)
                }
            }
        }
    }

    fun applyJob(id: Int, type: String) {
        autoDisposable {
            applyJob.run(Pair(id, ApplyJobRequest(type)))
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onApply() }, { onError(it) })
        }
    }

    fun onMyWay(id: Int) {
        autoDisposable {
            onMyWay.run(id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onCompletableWay() }, { onError(it) })
        }
    }

    fun clockIn(id: Int, location: Location? = null) {
        autoDisposable {
            clockIn.run(Pair(id, location))
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    // A successful clock-in ends any pending retry, so a later location grant
                    // posts nothing.
                    lastJobId = null
                    onCompletableClock()
                }, { clockInError(id, it) })
        }
    }

    fun cancelShift(id: Int) {
        autoDisposable {
            cancelShift.run(id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onCompleteCancel() }, { onError(it) })
        }
    }

    private fun onCompleteCancel() {
        canceledResource.postValue(Unit)
    }

    fun endJob(id: Int) {
        autoDisposable {
            endJob.run(id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onCompletableEnd() }, { onError(it) })
        }
    }

    private fun onCompletableEnd() {
        finishResource.postValue(true)
    }

    private fun onCompletableClock() {
        // The type is changed on the held object itself, and that same object is posted again. If
        // no job is loaded, null is posted.
        val value = jobResource.value
        value?.type = OrderType.IN_PROGRESS
        jobResource.reset()
        jobResource.postValue(value)
    }

    private fun onCompletableWay() {
        val value = jobResource.value
        value?.type = OrderType.ON_THE_WAY
        jobResource.reset()
        jobResource.postValue(value)
        // After the local status change, the job is fetched again by id so the screen gets the
        // server's full state. The fetched job replaces the edited one.
        value?.let { getDetailOrder(it.id) }
    }

    fun cancelJob(id: Int) {
        autoDisposable {
            cancelJob.run(id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onCancel() }, { onError(it) })
        }
    }

    private fun onCancel() {
        appliedResource.postValue(false)
    }

    private fun onApply() {
        appliedResource.postValue(true)
    }

    private fun onSuccess(data: DetailJobItemResponse) {
        jobResource.postValue(data)
    }

    private fun onError(throwable: Throwable) {
        errorResource.postValue(errorConverter.map(throwable))
    }

    fun checkCallPermission(phone: String) {
        // requestEach emits once per requested permission, so each emission reports that single
        // permission's grant together with the number to call.
        autoDisposable {
            rxPermission.requestEach(Manifest.permission.CALL_PHONE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe {
                    grandCallPermissionResource.postValue(Pair(it.granted, phone))
                }
        }
    }

    private fun clockInError(jobId: Int, throwable: Throwable) {
        // The id is stored for every failure, not only location errors, so
        // clockInAfterConfirmLocation can retry any failed clock-in.
        lastJobId = jobId
        // This is null unless the error is an HTTP network error whose details are a BadRequest.
        val retrofitError = (throwable as? RetrofitNetworkError.Http)?.details as? BadRequest
        // A bad request with code 4444 is reported as a location error
        if (retrofitError != null && retrofitError.code == WRONG_LOCATION_ERROR_CODE) {
            locationErrorResource.postValue(retrofitError.message)
        } else {
            onError(throwable)
        }
    }

    fun checkLocationPermission() {
        autoDisposable {
            rxPermission.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .filter { it.granted }
                .take(1)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe { if (it.granted && lastJobId != null) grandLocationPermissionResource.postValue(Unit) }
        }
    }

    fun clockInAfterConfirmLocation(location: Location?) {
        // This does nothing if no clock-in has failed since the last success. The given location,
        // possibly null, is passed along with the stored id.
        lastJobId?.let { clockIn(it, location) }
    }
}
