/*
 * Checks a typed phone number and asks for a sign-in code for it. checkValidPhone reports its
 * result through validPhone. setNumber runs RequestCode and sends the reply either to toNextStep
 * or, on error, to the inherited failureResource.
 */
package com.pellavio.driver.presentation.auth.enter_phone

import com.pellavio.base.extensions.platform.getPhoneDigitsWithShortBritainCode
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.base.utils.isPhoneValid
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.driver.domain.feature.auth.usecase.RequestCode
import core.experimental.SingleLiveEvent
import feature.response.RequestCodeResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class EnterPhoneViewModel @Inject constructor(private val requestCode: RequestCode) : BaseViewModel() {

    private val validPhoneResource = SingleLiveEvent<Boolean>()
    fun validPhone(): SingleLiveEvent<Boolean> = validPhoneResource

    private val toNextStepResource = SingleLiveEvent<Boolean>()
    fun toNextStep(): SingleLiveEvent<Boolean> = toNextStepResource

    fun checkValidPhone(phone: String) {
        validPhoneResource.postValue(isPhoneValid(phone))
    }

    fun setNumber(phone: String) {
        autoDisposable {
            // The number goes through getPhoneDigitsWithShortBritainCode before the request. The
            // request runs on the io scheduler and its result is delivered through mainThread.
            requestCode.run(phone.getPhoneDigitsWithShortBritainCode())
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(::onSuccess, ::onError)
        }
    }

    /**
     * A null response posts null, so observers of toNextStep must handle a missing userExists as
     * well as true or false.
     */
    private fun onSuccess(data: RequestCodeResponse?) {
        toNextStepResource.postValue(data?.userExists)
    }

    private fun onError(throwable: Throwable) {
        failureResource.postValue(errorConverter.map(throwable))
    }
}
