/*
 * Holds the edit-profile screen's state: it loads the driver's profile, submits profile edits and
 * asks for camera and storage permissions. Each call starts an Rx chain on the io scheduler,
 * observes it on the main thread and posts the outcome to its own LiveData, which the screen reads
 * through the accessor methods. Profile loads land in user(), edits in userUpdate(), and failures
 * from either go to error(). setRxPermission must be called before either permission check,
 * because the permission helper is only held here.
 */
package com.pellavio.driver.presentation.home.account.edit_profile

import android.Manifest

import com.pellavio.base.domain.common.none
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.client.core.platform.liveData.ResourceLiveData
import com.pellavio.driver.core.platform.BaseViewModel
import core.experimental.SingleLiveEvent
import com.pellavio.driver.domain.feature.user.useCase.DriverInfo
import com.pellavio.driver.domain.feature.user.useCase.EditDriverProfile
import com.tbruyelle.rxpermissions3.RxPermissions

import core.exception.Failure

import feature.request.user.EditDriverProfileRequest
import feature.response.account.User
import feature.response.account.UserProfileResponse
import feature.response.area.Area

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class EditDriverProfileViewModel @Inject constructor(
    private val editDriverProfile: EditDriverProfile,
    private val driverInfo: DriverInfo

) : BaseViewModel() {
    /**
     * This is set only by setRxPermission, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rxPermission: RxPermissions

    private val errorResource: SingleLiveEvent<Failure> = SingleLiveEvent()
    private val userResource: ResourceLiveData<UserProfileResponse> = ResourceLiveData()
    private val userUpdateResource: ResourceLiveData<UserProfileResponse> = ResourceLiveData()
    private val grandPermissionResource: core.experimental.SingleLiveEvent<Boolean> =
        core.experimental.SingleLiveEvent()

    private val galleryPermissionResource: core.experimental.SingleLiveEvent<Boolean> =
        core.experimental.SingleLiveEvent()

    fun error(): SingleLiveEvent<Failure> {
        return errorResource
    }

    fun user(): ResourceLiveData<UserProfileResponse> {
        return userResource
    }

    fun userUpdate(): ResourceLiveData<UserProfileResponse> {
        return userUpdateResource
    }

    fun grandPermission(): core.experimental.SingleLiveEvent<Boolean> {
        return grandPermissionResource
    }

    fun galleryPermission(): core.experimental.SingleLiveEvent<Boolean> {
        return galleryPermissionResource
    }


    fun editDriverProfile(
        avatar: String?,
        name: String,
        lastName: String,
        email: String,
        birthDay: Long,
        remoteUser: User?,
        area: Area?
    ) {
        // If remoteUser is null, every comparison is against null, so name, lastName and email are
        // always sent. birthDay is sent whenever it is non-zero, while 0 is never sent; for
        // example, a remote birthDate of 500 with a birthDay of 500 sends null. Area id and title
        // are sent whenever area is non-null, even if unchanged. The avatar travels beside the
        // request, unfiltered.
        autoDisposable {
            // Fields equal to the remote user's values are sent as null
            editDriverProfile.run(
                avatar to EditDriverProfileRequest(
                    if (name != remoteUser?.name) name else null,
                    if (lastName != remoteUser?.lastName) lastName else null,
                    if (remoteUser?.birthDate != birthDay && birthDay != 0L) birthDay else null,
                    if (email != remoteUser?.email) email else null,
                    area?.id,
                    area?.title
                )
            )
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(::onSuccessUpdate, ::onError)
        }
    }


    /**
     * Fetches the profile; the result goes to user(), and failures go to error(), which
     * editDriverProfile shares.
     */
    fun getDivertInfo() {
        autoDisposable {
            driverInfo.run(none())
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(::onSuccess, ::onError)
        }

    }


    private fun onSuccess(data: UserProfileResponse) {
        userResource.postSuccess(data)
    }

    private fun onSuccessUpdate(data: UserProfileResponse) {
        userUpdateResource.postSuccess(data)
    }


    /**
     * Load and edit failures both end here, so error() alone does not show which call failed.
     */
    private fun onError(throwable: Throwable) {
        errorResource.postValue(errorConverter.map(throwable))
    }


    fun checkPermission() {
        autoDisposable {
            // requestEachCombined emits one combined Permission, whose granted is true only when
            // camera and storage are both granted.
            rxPermission.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe {
                    grandPermissionResource.postValue(it.granted)
                }
        }
    }

    fun checkGalleryPermission() {
        autoDisposable {
            // Emits a single Boolean that is true only when storage permission is granted.
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe {
                    galleryPermissionResource.postValue(it)
                }
        }
    }

    fun setRxPermission(rxPermission: RxPermissions) {
        this.rxPermission = rxPermission
    }


}
