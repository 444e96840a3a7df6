/*
 * Runs a driver sign-up screen. It asks for camera and storage permissions through an injected
 * RxPermissions, submits a registration, and stores the returned account and token. It then
 * registers a push token. Results reach the screen through single-shot live events, and progress
 * is switched on and off around the registration call. setRxPermission must be called before
 * either permission check, because the field is lateinit.
 */
package com.pellavio.driver.presentation.auth.add_personal_info

import android.Manifest
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.client.core.di.common.account.Account
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.client.core.platform.liveData.ResourceLiveData
import com.pellavio.driver.domain.feature.auth.usecase.RegisterFCMToken
import com.pellavio.driver.domain.feature.auth.usecase.RegisterUser
import com.pellavio.driver.utils.extentions.loge
import com.tbruyelle.rxpermissions3.RxPermissions

import core.experimental.SingleLiveEvent

import feature.entity.auth.RegisterEntity
import feature.response.user_register.UserResponse

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class AddPersonalInfoViewModel @Inject constructor(
    private val registerUser: RegisterUser,
    private val accountManager: AccountManager,
    private val registerFCMToken: RegisterFCMToken,
) : BaseViewModel() {

    private lateinit var rxPermission: RxPermissions
    private val userRegisterResource = SingleLiveEvent<UserResponse>()
    private val userInfoResource = ResourceLiveData<RegisterEntity>()
    private val progressResource = SingleLiveEvent<Boolean>()
    private val tokenRegisterResource = SingleLiveEvent<Pair<Boolean, UserResponse?>>()
    private val grandPermissionResource = SingleLiveEvent<Boolean>()
    private val galleryPermissionResource = SingleLiveEvent<Boolean>()

    var phone: String? = null

    fun userRegister() = userRegisterResource
    fun userInfo() = userInfoResource
    fun progressInfo() = progressResource
    fun tokenRegister() = tokenRegisterResource
    fun grandPermission() = grandPermissionResource
    fun galleryPermission() = galleryPermissionResource

    fun checkPermission() {
        autoDisposable {
            // request emits one combined result, true only when both camera and storage are
            // granted.
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe { granted -> grandPermissionResource.postValue(granted) }
        }
    }

    fun checkGalleryPermission() {
        autoDisposable {
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe { granted -> galleryPermissionResource.postValue(granted) }
        }
    }

    fun setRxPermission(rxPermission: RxPermissions) {
        this.rxPermission = rxPermission
    }

    fun registerUser(user: RegisterEntity) {
        autoDisposable {
            registerUser.run(user)
                .doOnSubscribe { progressResource.postValue(true) }
                .doAfterTerminate { progressResource.postValue(false) }
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(
                    { data -> onSuccess(data) },
                    { throwable -> onError(throwable) }
                )
        }
    }

    fun registerFCM(token: String) {
        autoDisposable {
            // The token is saved locally before the network call, so it stays stored even if that
            // call fails.
            accountManager.setFCMToken(token)
            registerFCMToken.run(null to token)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(
                    { onTokenRegistered() },
                    { throwable -> onError(throwable) }
                )
        }
    }

    private fun onTokenRegistered() {
        // This pairs the outcome with the last registration response posted. It is null if
        // registerUser has not succeeded yet.
        tokenRegisterResource.postValue(true to userRegisterResource.value)
    }

    private fun onSuccess(data: UserResponse?) {
        // The account name comes from the response email, not the phone. If the user or token is
        // missing, an empty string is used, so an account is still added.
        val email = data?.user?.email ?: ""
        val token = data?.token ?: ""
        createAccount(email, token)
        // The account and token are stored before observers are told, so they can read them at
        // once.
        userRegisterResource.postValue(data)
    }

    private fun createAccount(phoneNumber: String, token: String) {
        accountManager.addAccount(Account(phoneNumber))
        accountManager.setToken(token)
    }

    /**
     * Failures are only logged; no event is posted, so observers see nothing beyond progress
     * turning off.
     */
    private fun onError(throwable: Throwable) {
        loge(throwable.localizedMessage.orEmpty(), javaClass.name)
    }

    fun saveUserInfo(user: RegisterEntity) {
        userInfoResource.postSuccess(user)
    }

    fun savePhone(phone: String) {
        this.phone = phone
    }

}
