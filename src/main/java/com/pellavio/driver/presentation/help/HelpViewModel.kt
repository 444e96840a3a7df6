/*
 * Requests the call permission through an RxPermissions instance supplied by the screen. The
 * result is paired with the phone number and emitted as a single live event, which the screen acts
 * on.
 */
package com.pellavio.driver.presentation.help

import android.Manifest
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.driver.core.platform.BaseViewModel
import com.tbruyelle.rxpermissions3.RxPermissions
import core.experimental.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HelpViewModel @Inject constructor() : BaseViewModel() {
    private val grandPermissionResource = SingleLiveEvent<Pair<Boolean, String>>()
    fun grandPermission() = grandPermissionResource
    /**
     * This must be set through setRxPermission before checkPermission runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rxPermission: RxPermissions
    fun setRxPermission(rxPermission: RxPermissions) {
        this.rxPermission = rxPermission
    }

    fun checkPermission(phone: String) {
        rxPermission.requestEach(Manifest.permission.CALL_PHONE)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe {
                // postValue allows the emission to come from any thread. Each result from
                // requestEach produces one pair.
                grandPermissionResource.postValue(
                        Pair(it.granted, phone)
                )
            }
    }
}
