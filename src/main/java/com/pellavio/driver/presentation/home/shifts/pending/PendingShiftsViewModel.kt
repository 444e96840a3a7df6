/*
 * Loads the driver's pending jobs in pages, cancels a job and asks for location permission,
 * publishing each outcome through its own observable holder. getJobsPadding sends offset and limit
 * to GetJobsList on the io scheduler. onSuccess advances the offset and records the server total,
 * and resetPaging returns that shared state to the first page. cancelJob runs CancelJob and posts
 * false to applied on success. Failures from both cancelling and paging go through the same
 * onError into error, so an observer cannot tell which call failed. setRxPermission must run
 * before checkPermission.
 */
package com.pellavio.driver.presentation.home.shifts.pending

import android.Manifest
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.base.utils.ITEMS_TO_LOAD_AT_TIME
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.client.core.platform.liveData.ResourceLiveData
import com.pellavio.driver.domain.feature.jobs.useCase.CancelJob
import com.pellavio.driver.domain.feature.jobs.useCase.GetJobsList
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.Failure
import core.experimental.SingleLiveEvent
import data.net.base.ListResponse
import feature.OrderType
import feature.entity.jobs.DriverJobsEntity
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class PendingShiftsViewModel @Inject constructor(
    private val getJobsList: GetJobsList,
    private val cancelJob: CancelJob,
) : BaseViewModel() {
    private lateinit var rxPermission: RxPermissions
    private val grandPermissionResource = SingleLiveEvent<Boolean>()
    private val appliedResource=SingleLiveEvent<Boolean>()
    private val driverRestaurantResource =
        ResourceLiveData<Pair<Boolean, List<DetailJobItemResponse>>>()
    private var offset = 0
    private var limit = ITEMS_TO_LOAD_AT_TIME
    private var totalCount = 0
    private val errorResource = SingleLiveEvent<Failure>()

    fun grandPermission() = grandPermissionResource

    fun applied() = appliedResource

    fun driverRestaurant() = driverRestaurantResource

    fun error() = errorResource

    fun cancelJob(id: Int) {
        autoDisposable {
            cancelJob.run(id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(
                    { onCancel() }, ::onError
                )
        }
    }

    private fun onCancel() {
        // Only false is ever posted here, and only after a successful cancel.
        appliedResource.postValue(false)
    }

    fun checkPermission() {
        autoDisposable {
            rxPermission.requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribeOn(Schedulers.io()).mainThread().subscribe {
                // One value is posted per requested permission, so observers receive two grant
                // flags per check.
                grandPermissionResource.postValue(it.granted)
            }
        }
    }

    fun setRxPermission(rxPermission: RxPermissions) {
        this.rxPermission = rxPermission
    }

    fun getJobsPadding(lat: Double, lng: Double) {
        // Only request another page while the server reports more items
        if (offset == 0 || offset < totalCount) {
            autoDisposable {
                getJobsList.run(
                    DriverJobsEntity(
                        lat,
                        lng,
                        offset,
                        limit,
                        OrderType.PENDING.value,
                    )
                ).subscribeOn(Schedulers.io())
                    .mainThread().subscribe(::onSuccess, ::onError)
            }
        }
    }

    private fun onSuccess(it: ListResponse<DetailJobItemResponse>) {
        // offset moves only on success, so a failed request leaves it unchanged and the next call
        // asks for the same page again.
        offset += limit
        // A null total becomes zero, which stops paging after the first page because offset 20
        // then exceeds it.
        totalCount = it.totalCount ?: 0
        driverRestaurantResource.postSuccess(true to it.list)
    }

    private fun onError(it: Throwable) {
        errorResource.postValue(errorConverter.map(it))
    }

    fun resetPaging(){
        limit = ITEMS_TO_LOAD_AT_TIME
        offset = 0
        totalCount = 0
        driverRestaurantResource.reset()
    }
}
