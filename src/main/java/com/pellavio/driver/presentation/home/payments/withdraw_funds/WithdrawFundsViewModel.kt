/*
 * Sends a withdrawal of an amount to an account and reports the result to the screen as one-shot
 * events. The request is subscribed on the IO scheduler, switched by mainThread() before the
 * callbacks run, and handed to autoDisposable. Success posts to the completion event and any error
 * posts a mapped Failure.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_funds

import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.driver.domain.feature.payment.useCase.WithdrawAmount

import core.exception.Failure
import core.experimental.SingleLiveEvent

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class WithdrawFundsViewModel @Inject constructor(
  private val withdrawAmount: WithdrawAmount
) : BaseViewModel() {

  //region Resources
  private val errorResource = SingleLiveEvent<Failure>()
  fun error(): SingleLiveEvent<Failure> = errorResource

  private val completeResource = SingleLiveEvent<Boolean>()
  fun complete(): SingleLiveEvent<Boolean> = completeResource

  //endregion

  fun withdrawAmount(
    amount: Int,
    accountId: String
  ) = autoDisposable {
    // The use case takes the amount and the account id together as one Pair.
    withdrawAmount.run(amount to accountId)
      .subscribeOn(Schedulers.io())
      .mainThread()
      .subscribe(::onSuccess, ::onError)
  }

  private fun onSuccess() {
    // The posted value is always true, so observers only learn that completion happened.
    completeResource.postValue(true)
  }

  fun onError(throwable: Throwable) {
    // The inherited errorConverter turns the raw throwable into a Failure before it is posted.
    errorResource.postValue(errorConverter.map(throwable))
  }

}
