/*
 * Loads the driver's billing info and registers billing accounts, handing results to the view
 * through two observable events. Both requests run on the io scheduler and deliver on the main
 * thread. A completed account registration reloads billing, so the new data arrives on the same
 * driverBilling event. Failures from either request go through errorConverter to the error event.
 */
package com.pellavio.driver.presentation.home.account.earning

import com.pellavio.base.domain.common.none
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.driver.domain.feature.payment.useCase.AddBillingAccount
import com.pellavio.driver.domain.feature.payment.useCase.GetBillingData
import core.exception.Failure
import core.experimental.SingleLiveEvent
import feature.response.payment.DriverBillingInfoResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class EarningViewModel @Inject constructor(
    private val getBillingData: GetBillingData,
    private val addBillingAccount: AddBillingAccount
) : BaseViewModel() {

    /**
     * Carries each loaded billing response, which the view reads through driverBilling().
     */
    private val driverBillingResource = SingleLiveEvent<DriverBillingInfoResponse>()
    fun driverBilling(): SingleLiveEvent<DriverBillingInfoResponse> = driverBillingResource

    private val errorResource = SingleLiveEvent<Failure>()
    fun error(): SingleLiveEvent<Failure> = errorResource

    fun getBilling() {
        getBillingData.run(none())
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(::onSuccess, ::onError)
    }

    private fun onSuccess(driverBillingInfoResponse: DriverBillingInfoResponse) {
        driverBillingResource.postValue(driverBillingInfoResponse)
    }

    /**
     * Sends the code string unchanged to AddBillingAccount; on completion, onComplete reloads
     * billing through getBilling.
     */
    fun addBillingAccount(code: String) {
        autoDisposable {
            addBillingAccount.run(code)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onComplete() }, ::onError)
        }
    }

    private fun onComplete() {
        getBilling()
    }

    private fun onError(throwable: Throwable) {
        errorResource.postValue(errorConverter.map(throwable))
    }
}
