/*
 * Loads the driver's past jobs one page at a time and asks for location permission, publishing
 * each result through its own observable holder. getJobsPast sends the current offset and limit to
 * GetJobsList on the io scheduler. onSuccess advances the offset, stores the server's total and
 * posts the page, while onError posts a mapped Failure. offset, limit and totalCount are shared
 * paging state, so resetPaging has to run before reloading from the first page, and
 * setRxPermission has to run before checkPermission.
 */
package com.pellavio.driver.presentation.home.shifts.past

import android.Manifest
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.base.utils.ITEMS_TO_LOAD_AT_TIME
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.client.core.platform.liveData.ResourceLiveData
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

class PastShiftsViewModel @Inject constructor(
    private val getJobsList: GetJobsList,
) : BaseViewModel() {
    /**
     * Set only through setRxPermission; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rxPermission: RxPermissions
    private val grandPermissionResource = SingleLiveEvent<Boolean>()
    private val driverRestaurantResource =
        ResourceLiveData<Pair<Boolean, List<DetailJobItemResponse>>>()
    private var offset = 0
    private var limit = ITEMS_TO_LOAD_AT_TIME
    private var totalCount = 0
    private val errorResource = SingleLiveEvent<Failure>()

    fun driverRestaurant() = driverRestaurantResource

    fun error() = errorResource

    fun grandPermission() = grandPermissionResource

    fun setRxPermission(rxPermission: RxPermissions) {
        this.rxPermission = rxPermission
    }

    fun checkPermission() {
        autoDisposable {
            rxPermission.requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribeOn(Schedulers.io()).mainThread().subscribe {
                // requestEach emits once per requested permission, so each check posts two grant
                // flags, one for fine and one for coarse location.
                grandPermissionResource.postValue(it.granted)
            }
        }
    }


    fun getJobsPast(lat: Double, lng: Double) {
        // Only request another page while the server reports more items
        if (offset == 0 || offset < totalCount) {
            autoDisposable {
                getJobsList.run(
                    DriverJobsEntity(
                        lat,
                        lng,
                        offset,
                        limit,
                        OrderType.PAST.value,
                    )
                ).subscribeOn(Schedulers.io())
                    .mainThread().subscribe(::onSuccess, ::onError)
            }
        }
    }

    private fun onSuccess(it: ListResponse<DetailJobItemResponse>) {
        offset += limit
        // A missing total counts as zero. For a total of 45, pages at offsets 0, 20 and 40 load,
        // and then offset 60 stops further requests.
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
