/*
 * Holds the RxPermissions that the fragment hands in and turns a CALL_PHONE request into a Boolean
 * event that the fragment observes through callPermission. setRxPermission must come before
 * checkCallPermission.
 */
package com.pellavio.driver.presentation.auth.block

import android.Manifest
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.driver.core.platform.BaseViewModel
import com.tbruyelle.rxpermissions3.RxPermissions
import core.experimental.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AccountBlockedViewModel @Inject constructor(

) : BaseViewModel() {
    /**
     * Set only through setRxPermission, and read on every checkCallPermission call.
     */
    private lateinit var rxPermission: RxPermissions
    private val callPermissionResource: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun callPermission(): SingleLiveEvent<Boolean> = callPermissionResource

    // Requests CALL_PHONE and posts whether it was granted
    fun checkCallPermission() {
        autoDisposable {
            // A new request is made on each call, so repeated taps each post their own result.
            rxPermission.request(Manifest.permission.CALL_PHONE)
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe {
                        callPermissionResource.postValue(it)
                    }
        }
    }

    fun setRxPermission(rxPermission: RxPermissions) {
        this.rxPermission = rxPermission
    }
}
