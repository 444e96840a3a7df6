/*
 * Loads the driver's profile when getDivertInfo is called. The DriverInfo use case runs on an IO
 * thread and its result is delivered on the main thread. A success fills userResource, and any
 * failure is mapped through errorConverter into errorResource. getUser reads back the profile that
 * the last success stored.
 */
package com.pellavio.driver.presentation.home.account

import com.pellavio.base.domain.common.none
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.client.core.platform.liveData.ResourceLiveData
import com.pellavio.driver.core.platform.BaseViewModel
import core.experimental.SingleLiveEvent
import com.pellavio.driver.domain.feature.user.useCase.DriverInfo
import core.exception.Failure
import feature.response.account.UserProfileResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AccountViewModel @Inject constructor(private val driverInfo: DriverInfo) : BaseViewModel() {

    /**
     * onError posts only here and never touches userResource, so a failure leaves any earlier
     * profile in place.
     */
    private val errorResource = SingleLiveEvent<Failure>()
    private val userResource = ResourceLiveData<UserProfileResponse>()


    fun error(): SingleLiveEvent<Failure> {
        return errorResource
    }

    fun user(): ResourceLiveData<UserProfileResponse> {
        return userResource
    }

    fun getDivertInfo() {
        autoDisposable {
            driverInfo.run(none())
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe(::onSuccess, ::onError)
        }
    }

    internal fun onSuccess(data: UserProfileResponse) {
        userResource.postSuccess(data)
    }

    internal fun onError(throwable: Throwable) {
        errorResource.postValue(errorConverter.map(throwable))
    }


    /**
     * Returns null until onSuccess has posted a profile, or when the stored response has no data
     * or no user.
     */
    fun getUser() = userResource.value?.data?.user
}
