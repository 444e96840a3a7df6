/*
 * Base for permission helpers that run over either an activity or a fragment. A sealed host type
 * chooses the right RxPermissions constructor and activity for rationale checks. Subscriptions
 * gather in a shared disposable set that subclasses clear before new requests and that onStop
 * clears.
 */
package com.pellavio.base.utils.permissions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BasePermissionsHelper {

    protected val disposables = CompositeDisposable()
    protected val rxPermissions: RxPermissions

    protected val host: ContextHost

    constructor(frag: Fragment) {
        this.host = ContextHost.FragmentSeal(frag)
        this.rxPermissions = getRxPermissions(host)
    }

    constructor(activity: FragmentActivity) {
        this.host = ContextHost.ActivitySeal(activity)
        this.rxPermissions = getRxPermissions(host)
    }

    private fun getRxPermissions(host: ContextHost) =
        when (host) {
            is ContextHost.ActivitySeal -> RxPermissions(host.activity)
            is ContextHost.FragmentSeal -> RxPermissions(host.frag)
        }

    /**
     * For a fragment host this calls requireActivity, so it throws when the fragment is detached.
     */
    protected fun shouldShowRequestPermissionRationale(permissionId: String) =
        host.getActivityFromHost().shouldShowRequestPermissionRationale(permissionId)

    protected fun clearDisposables(){
        disposables.clear()
    }

    /**
     * Clearing disposes pending subscriptions but leaves the set usable for later requests.
     */
    fun onStop() {
        clearDisposables()
    }

    sealed class ContextHost {
        class ActivitySeal(val activity: FragmentActivity) : ContextHost()
        class FragmentSeal(val frag: Fragment) : ContextHost()

        fun getActivityFromHost() =
            when(this) {
            is ActivitySeal -> activity
            is FragmentSeal -> frag.requireActivity()
        }
    }
}
