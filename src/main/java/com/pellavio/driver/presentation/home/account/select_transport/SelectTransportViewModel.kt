/*
 * Backs the driver's transport selection screen: construction starts loading the driver's current
 * transports and verification status, and the screen can later save an edited transport list
 * together with scooter and car documents. Each result goes out through a one-shot or resource
 * live stream that the view observes, and every failure from either use case goes through onError
 * into the shared error stream. Camera and storage checks use an RxPermissions instance that must
 * be handed in through setRxPermission before either check runs. All subscriptions are wrapped in
 * autoDisposable.
 */
package com.pellavio.driver.presentation.home.account.select_transport

import android.Manifest

import com.pellavio.base.domain.common.none
import com.pellavio.base.entity.transport.Bike
import com.pellavio.base.entity.transport.Car
import com.pellavio.base.entity.transport.Scooter
import com.pellavio.base.entity.transport.Transport
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.client.core.platform.liveData.ResourceLiveData
import com.pellavio.driver.core.platform.BaseViewModel
import core.experimental.SingleLiveEvent
import com.pellavio.driver.domain.feature.user.useCase.DriverModerationInfo
import com.pellavio.driver.domain.feature.user.useCase.UpdateDriverModerationInfo
import com.tbruyelle.rxpermissions3.RxPermissions

import core.exception.Failure

import data.net.base.VerificationStatus

import feature.entity.auth.RegisterEntity
import feature.request.user.TransportRequest
import feature.response.approximate_price_variable.TransportType

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class SelectTransportViewModel @Inject constructor(
    private val driverModerationInfo: DriverModerationInfo,
    private val updateDriverModerationInfo: UpdateDriverModerationInfo,
) : BaseViewModel() {

    /**
     * lateinit, so checkPermission or checkGalleryPermission called before setRxPermission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rxPermission: RxPermissions
    internal val grandPermissionResource = SingleLiveEvent<Boolean>()
    private val userInfoResource = ResourceLiveData<RegisterEntity>()
    internal val galleryPermissionResource = SingleLiveEvent<Boolean>()

    fun grandPermission(): SingleLiveEvent<Boolean> = grandPermissionResource
    fun userInfo() = userInfoResource
    fun galleryPermission() = galleryPermissionResource

    fun checkPermission() {
        autoDisposable {
            // requestEachCombined emits one combined Permission, which is granted only when both
            // CAMERA and storage are granted, so this posts a single verdict.
            rxPermission
                .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe {
                    grandPermissionResource.postValue(it.granted)
                }
        }
    }

    fun checkGalleryPermission() {
        autoDisposable {
            // request emits a single Boolean, which is true only when every requested permission
            // is granted.
            rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe {
                    galleryPermissionResource.postValue(it)
                }
        }
    }

    fun setRxPermission(rxPermissions: RxPermissions) {
        rxPermission = rxPermissions
    }

    /**
     * These streams are declared above the init block so that they already exist when init starts
     * the load.
     */
    private val errorResource = SingleLiveEvent<Failure>()
    private val moderationResource =
        SingleLiveEvent<Pair<List<Transport>, VerificationStatus>>()
    private val moderationUpdatedResource = SingleLiveEvent<Unit>()

    fun error() = errorResource
    fun moderation() = moderationResource
    fun moderationUpdated() = moderationUpdatedResource

    /**
     * The load starts as soon as the ViewModel is built, so the screen only needs to observe
     * moderation() and error().
     */
    init {
        driverModerationInfo()
    }

    fun updateDriverModerationInfo(transport: List<Transport>) {
        autoDisposable {
            // Documents of the scooter and the car are sent alongside the transport list
            var scooter: String? = null
            var car: String? = null
            updateDriverModerationInfo.run(
                params = Triple(
                    first = transport.map {
                        when (it) {
                            is Bike -> TransportRequest(
                                type = TransportType.BIKE.name,
                                isProvided = it.provides
                            )
                            is Scooter -> {
                                scooter = it.document
                                TransportRequest(
                                    type = TransportType.SCOOTER.name,
                                    isProvided = it.provides
                                )
                            }
                            is Car -> {
                                car = it.document
                                // Only the car request carries year and model.
                                TransportRequest(
                                    type = TransportType.CAR.name,
                                    isProvided = it.provides,
                                    year = it.year,
                                    model = it.model
                                )
                            }
                        }
                    },
                    second = scooter,
                    third = car
                )
            )
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onSuccessUpdate() }, { onError(it) })
        }
    }

    /**
     * Unit carries no data and only signals that the save finished.
     */
    private fun onSuccessUpdate() {
        moderationUpdatedResource.postValue(Unit)
    }

    private fun driverModerationInfo() {
        autoDisposable {
            driverModerationInfo
                .run(none())
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(::onSuccess, ::onError)
        }
    }

    /**
     * The pair from the use case is passed on unchanged.
     */
    internal fun onSuccess(data: Pair<List<Transport>, VerificationStatus>) {
        moderationResource.postValue(data)
    }

    internal fun onError(throwable: Throwable) {
        // errorConverter turns any Throwable into a Failure, so load and save errors reach the
        // view in one form.
        errorResource.postValue(errorConverter.map(throwable))
    }

}
