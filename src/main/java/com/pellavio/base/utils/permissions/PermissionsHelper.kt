/*
 * Checks and requests location, camera, audio and storage permissions through RxPermissions and
 * reports each outcome to a listener the caller supplies. Each request first clears the
 * subscriptions held in the shared set. Location asks for fine and coarse access together and
 * reports one combined result, while storage asks for a single permission. Camera and audio are
 * only checked here, never requested.
 */
package com.pellavio.base.utils.permissions

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.pellavio.base.extensions.rx.mainThread
import com.tbruyelle.rxpermissions3.Permission

import io.reactivex.rxjava3.schedulers.Schedulers

class PermissionsHelper : BasePermissionsHelper {

    companion object {
        const val TAG = "PermissionsHelper"
        private val locationPermissions =
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    constructor(activity: FragmentActivity) : super(activity)
    constructor(frag: Fragment) : super(frag)

    /**
     * Returns true only when both fine and coarse access are held; either one alone counts as not
     * granted.
     */
    fun isLocationPermissionGranted() =
        rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && rxPermissions.isGranted(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )


    fun requestLocationPermissions(listener: (permission: Permission) -> Unit) {
        requestPermissionsCombined(locationPermissions, listener)
    }

    fun isCameraAndRecordAudioPermissionsGranted() =
        rxPermissions.isGranted(Manifest.permission.CAMERA) &&
                rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)

    fun isCameraPermissionsGranted() =
        rxPermissions.isGranted(Manifest.permission.CAMERA)

    fun isExternalStoragePermissionGranted() =
        rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun requestExternalStoragePermission(listener: (permission: Permission) -> Unit) {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, listener)
    }

    private fun requestPermission(permissionId: String, listener: (permission: Permission) -> Unit) {
        clearDisposables()

        // requestEach emits one Permission result per id, here a single result for the requested
        // permission.
        disposables.add(
            rxPermissions.requestEach(permissionId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(
                    { permission -> listener(permission) },
                    Throwable::printStackTrace
                )
        )
    }

    private fun requestPermissionsCombined(
        permissions: List<String>,
        listener: (permission: Permission) -> Unit
    ) {
        clearDisposables()

        // requestEachCombined merges all ids into one Permission whose granted flag is true only
        // if every id was granted; errors are printed, not passed to the listener.
        disposables.add(
            rxPermissions.requestEachCombined(*permissions.toTypedArray())
                .subscribe(
                    { s -> listener(s) },
                    Throwable::printStackTrace
                )
        )
    }
}
