/*
 * Holds the state for an active-drops screen. A subclass loads data in getAvailableItems and
 * reports back through onSuccess or onError, which post into LiveData that the screen reads
 * through the public getters. delete and addBonus do nothing unless overridden, and an overriding
 * delete signals completion with completeDelete. A call-permission check ends in a granted flag
 * paired with the phone number on grandPermission.
 */
package com.pellavio.base.presentation.drops.active

import android.Manifest
import com.pellavio.base.core.platform.BaseCoreViewModel
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.client.core.platform.liveData.ResourceLiveData
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.Failure
import core.experimental.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class BaseDropsViewModel<T> : BaseCoreViewModel() {

    protected val itemsResource: ResourceLiveData<List<T>> = ResourceLiveData()
    private val errorResource = SingleLiveEvent<Failure>()
    private val deletedResource = SingleLiveEvent<Boolean>()
    private val grandPermissionResource = SingleLiveEvent<Pair<Boolean, String>>()

    /**
     * Must be set by setRxPermission before checkCallPermission runs, or the lateinit access
     * throws.
     */
    protected lateinit var rxPermissions: RxPermissions

    fun items(): ResourceLiveData<List<T>> = itemsResource
    fun error() = errorResource
    fun deleted() = deletedResource
    fun grandPermission() = grandPermissionResource

    open fun addBonus(id: Int, bonus: Int?) {}

    open fun delete(id: Int) {}

    fun setRxPermission(rxPermissions: RxPermissions) {
        this.rxPermissions = rxPermissions
    }

    abstract fun getAvailableItems()

    protected fun completeDelete() {
        deletedResource.postValue(true)
    }

    fun onSuccess(data: List<T>) {
        itemsResource.postSuccess(data)
    }

    /**
     * Only one permission is requested, so requestEach emits once, and the phone travels with the
     * granted flag so the observer knows which number to dial.
     */
    fun checkCallPermission(phone: String) {
        rxPermissions
            .requestEach(Manifest.permission.CALL_PHONE)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe { permission -> grandPermissionResource.postValue(permission.granted to phone) }
    }

    fun onError(throwable: Throwable) {
        errorResource.postValue(errorConverter.map(throwable))
    }
}
