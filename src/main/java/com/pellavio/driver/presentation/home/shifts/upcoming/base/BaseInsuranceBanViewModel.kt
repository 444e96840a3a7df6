/*
 * Loads pages of driver jobs for a location and order type, and requests location permissions,
 * publishing results through live data. getJobs requests the page at the current offset. onSuccess
 * advances the offset, stores the server's total and posts the list with the verification status.
 * Failures are mapped by errorConverter and posted as an error event. setRxPermission must run
 * before checkPermission, and resetPaging returns paging to the first page.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming.base

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.base.utils.ITEMS_TO_LOAD_AT_TIME
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.client.core.platform.liveData.ResourceLiveData
import com.pellavio.driver.domain.feature.jobs.useCase.GetJobsList
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.Failure
import core.experimental.SingleLiveEvent
import data.net.base.ListResponse
import data.net.base.VerificationStatus
import feature.OrderType
import feature.entity.jobs.DriverJobsEntity
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class BaseInsuranceBanViewModel(
    protected val getJobsList: GetJobsList,
) : BaseViewModel() {

    /**
     * offset grows by limit after each successful page, and totalCount is replaced by each
     * response's total.
     */
    private var totalCount: Int = 0
    private var limit: Int = ITEMS_TO_LOAD_AT_TIME
    private var offset: Int = 0

    /**
     * This is lateinit, so calling checkPermission before setRxPermission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rxPermission: RxPermissions

    internal val grandPermissionResource = SingleLiveEvent<Boolean>()
    fun grandPermission(): SingleLiveEvent<Boolean> = grandPermissionResource

    private val errorResource = SingleLiveEvent<Failure>()
    fun error(): SingleLiveEvent<Failure> = errorResource

    /**
     * The Boolean is always true in the code shown, and the status falls back to NEW when the
     * response has none.
     */
    protected val driverRestaurantResource: ResourceLiveData<Triple<Boolean, List<DetailJobItemResponse>, VerificationStatus?>> =
        ResourceLiveData()

    fun driverRestaurant(): ResourceLiveData<Triple<Boolean, List<DetailJobItemResponse>, VerificationStatus?>> =
        driverRestaurantResource

    fun checkPermission() {
        // requestEach emits one result per permission, so grandPermission receives two values, one
        // for fine and one for coarse location.
        autoDisposable {
            val observable =
                rxPermission.requestEach(
                    ACCESS_FINE_LOCATION,
                    ACCESS_COARSE_LOCATION
                )
                    .subscribeOn(Schedulers.io())
                    .mainThread()

            observable.subscribe {
                grandPermissionResource.postValue(it.granted)
            }
        }
    }

    protected fun getJobs(lat: Double, lng: Double, orderType: OrderType) {
        // The first call always passes because both values start at 0. For example, with
        // totalCount 45 and limit 20, offsets 0, 20 and 40 load, then offset 60 stops paging.
        if (offset <= totalCount) {
            autoDisposable {
                getJobsList
                    .run(
                        DriverJobsEntity(
                            lat,
                            lng,
                            offset,
                            limit,
                            orderType.value
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe({
                        onSuccess(it)
                    }, {
                        onError(it)
                    })
            }
        }
    }

    internal fun onSuccess(data: ListResponse<DetailJobItemResponse>) {
        offset += limit
        // A missing total becomes 0, so after the first page the offset of 20 exceeds it and no
        // further pages load.
        totalCount = data.totalCount ?: 0
        driverRestaurantResource.postSuccess(
            // A next page follows the pages already shown; the first page (offset back at limit) starts anew.
            Triple(true, (if (offset > limit) driverRestaurantResource.value?.data?.second.orEmpty() else emptyList()) + data.list, data.status ?: VerificationStatus.NEW)
        )
    }

    fun onError(throwable: Throwable) {
        errorResource.postValue(errorConverter.map(throwable))
    }

    fun setRxPermission(rxPermission: RxPermissions) {
        this.rxPermission = rxPermission
    }

    /**
     * This also clears the live data, so observers start fresh and the next getJobs call requests
     * offset 0.
     */
    fun resetPaging() {
        limit = ITEMS_TO_LOAD_AT_TIME
        offset = 0
        totalCount = 0
        driverRestaurantResource.reset()
    }
}
