/*
 * Reports, after a fixed delay, whether the account is authorized. Construction starts an RxJava
 * timer. When the timer fires, the account manager's answer is posted to a SingleLiveEvent that
 * the splash screen observes.
 */
package com.pellavio.driver.presentation.splash

import com.pellavio.base.core.platform.BaseCoreViewModel
import com.pellavio.base.domain.feature.BaseThrowableToFailureConverter
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.domain.feature.ThrowableToFailureConverter
import core.experimental.SingleLiveEvent
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val accountManager: AccountManager
) : BaseCoreViewModel() {

    override var errorConverter: BaseThrowableToFailureConverter = ThrowableToFailureConverter()

    private val isAuthorizedResource = SingleLiveEvent<Boolean>()

    fun isAuthorized(): SingleLiveEvent<Boolean> {
        return isAuthorizedResource
    }

    init {
        startTimer()
    }

    // Publishes the authorization state once the splash delay has passed
    private fun startTimer() {
        autoDisposable {
            Observable.timer(DELAY, TimeUnit.SECONDS)
                .subscribe {
                    // postValue is used because Observable.timer emits on RxJava's computation
                    // scheduler, not on the main thread.
                    isAuthorizedResource.postValue(accountManager.isAuthorized())
                }
        }
    }

    companion object {
        /**
         * The delay is in seconds, so the result arrives 2 seconds after the view model is
         * created.
         */
        private const val DELAY: Long = 2
    }
}
