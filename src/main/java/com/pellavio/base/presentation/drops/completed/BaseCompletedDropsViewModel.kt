/*
 * Holds the past-drops list, errors and call-permission results for the completed-drops screen. A
 * subclass loads data in getListPastDrops and reports through onSuccess or onError, which post to
 * LiveData the screen observes. setRxPermission must be called before checkPermission, which emits
 * the granted flag paired with the phone number.
 */
package com.pellavio.base.presentation.drops.completed

import android.Manifest
import com.pellavio.base.core.platform.BaseCoreViewModel
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.client.core.platform.liveData.ResourceLiveData
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.Failure
import core.experimental.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class BaseCompletedDropsViewModel<T> : BaseCoreViewModel() {

    private val dropsResource = ResourceLiveData<List<T>>()
    private val errorResource = SingleLiveEvent<Failure>()
    private val grandPermissionResource = SingleLiveEvent<Pair<Boolean, String>>()

    private lateinit var rxPermissions: RxPermissions

    fun drops() = dropsResource
    fun error() = errorResource
    fun grandPermission() = grandPermissionResource

    fun setRxPermission(rxPermissions: RxPermissions) {
        this.rxPermissions = rxPermissions
    }

    fun checkPermission(phone: String) {
        rxPermissions
            .requestEach(Manifest.permission.CALL_PHONE)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe { permission -> grandPermissionResource.postValue(permission.granted to phone) }
    }

    abstract fun getListPastDrops()

    fun onSuccess(data: List<T>) {
        dropsResource.postSuccess(data)
    }

    fun onError(throwable: Throwable) {
        // The throwable is turned into a Failure by the base error converter before it reaches the
        // screen.
        errorResource.postValue(errorConverter.map(throwable))
    }

}
