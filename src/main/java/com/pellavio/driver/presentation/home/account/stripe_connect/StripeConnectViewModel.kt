/*
 * Loads the driver's profile once, when the view model is created, and exposes the outcome as two
 * event streams. The DriverInfo use case runs on the IO scheduler and its result is delivered on
 * the main thread. Success posts to userResource and failure to errorResource, and the
 * subscription is registered through autoDisposable.
 */
package com.pellavio.driver.presentation.home.account.stripe_connect

import com.pellavio.base.domain.common.none
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.driver.core.platform.BaseViewModel
import core.experimental.SingleLiveEvent
import com.pellavio.driver.domain.feature.user.useCase.DriverInfo
import core.exception.Failure
import feature.response.account.UserProfileResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class StripeConnectViewModel @Inject constructor(
    private val driverInfo: DriverInfo
) : BaseViewModel() {

    private val errorResource = SingleLiveEvent<Failure>()

    private val userResource = SingleLiveEvent<UserProfileResponse>()

    init {
        // The request starts at construction, before the fragment attaches its observers.
        getDivertInfo()
    }

    fun error(): SingleLiveEvent<Failure> = errorResource

    fun user(): SingleLiveEvent<UserProfileResponse> = userResource

    private fun getDivertInfo() {
        autoDisposable {
            driverInfo.run(none())
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(::onSuccess, ::onError)
        }
    }

    private fun onSuccess(data: UserProfileResponse) {
        userResource.postValue(data)
    }

    private fun onError(throwable: Throwable) {
        // errorConverter turns the raw throwable into the Failure type that the fragment's
        // handleFailure consumes.
        errorResource.postValue(errorConverter.map(throwable))
    }
}
