/*
 * Drives the code-confirmation step of sign-up: resending the code, confirming it, registering an
 * FCM token and storing the account. confirmCode posts either a token or, when there is none, the
 * userExists flag. Each result goes out as a single-shot event. Every failed request goes through
 * one onError, which keeps a running count of failures.
 */
package com.pellavio.driver.presentation.auth.register

import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.client.core.di.common.account.Account
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.driver.domain.feature.auth.usecase.ConfirmCode
import com.pellavio.driver.domain.feature.auth.usecase.RegisterFCMToken
import com.pellavio.driver.domain.feature.auth.usecase.RequestCode
import core.exception.Failure
import core.experimental.SingleLiveEvent
import feature.response.ConfirmCodeResponse
import feature.response.RequestCodeResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CreateAccountViewModel @Inject constructor(private val resendCode: RequestCode,
                                                 private val confirmCode: ConfirmCode,
                                                 private val accountManager: AccountManager,
                                                 private val registerFCMToken: RegisterFCMToken) : BaseViewModel() {

    private val resendCounterResource = SingleLiveEvent<Int>()
    fun resendCounter(): SingleLiveEvent<Int> = resendCounterResource

    private val isUserExistResource = SingleLiveEvent<Boolean>()
    fun isUserExist(): SingleLiveEvent<Boolean> = isUserExistResource

    private val tokenResource = SingleLiveEvent<String>()
    fun token(): SingleLiveEvent<String> = tokenResource

    private val tokenRegisterResource = SingleLiveEvent<Boolean>()
    fun tokenRegister(): SingleLiveEvent<Boolean> = tokenRegisterResource

    private val codeResendResource = SingleLiveEvent<Boolean>()
    fun codeResend(): SingleLiveEvent<Boolean> = codeResendResource

    /**
     * Pairs the running failure count with the most recent mapped Failure. The count starts at 1,
     * and nothing in this class resets it.
     */
    private val counterResource = SingleLiveEvent<Pair<Int, Failure>>()
    fun counter(): SingleLiveEvent<Pair<Int, Failure>> = counterResource

    fun resendCode(phone: String) {
        autoDisposable {
            resendCode.run(phone)
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe(::onCodeResend, ::onError)
        }
    }

    fun confirmCode(phone: String, code: String) {
        autoDisposable {
            confirmCode.run(phone to code)
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe(::onSuccess, ::onError)
        }
    }

    /**
     * A present token wins: userExists is posted only when token is null, so observers get one of
     * the two events and never both.
     */
    fun onSuccess(data: ConfirmCodeResponse) {
        data.token?.let {
            tokenResource.postValue(it)
        } ?: isUserExistResource.postValue(data.userExists)
    }

    fun registerFCM(token: String) {
        autoDisposable {
            accountManager.setFCMToken(token)
            // The FCM token is saved in AccountManager before the request is built, so it stays
            // stored even if registration fails. The first element of the pair is passed as null.
            registerFCMToken.run(null to token)
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe({ onTokenRegistered() }, ::onError)
        }
    }

    private fun onTokenRegistered() {
        tokenRegisterResource.postValue(true)
    }

    private fun onCodeResend(data: RequestCodeResponse?) {
        // The counter starts at 1 on the first resend and goes up by one each time: null posts 1,
        // then 1 posts 2.
        resendCounterResource.value?.let {
            resendCounterResource.postValue(it.plus(1))
        } ?: resendCounterResource.postValue(1)
        // This is true only when the response is non-null.
        codeResendResource.postValue(data != null)
    }

    private fun onError(throwable: Throwable) {
        // Failures are counted the same way as resends: the first posts (1, failure), the next (2,
        // failure), each carrying the newest mapped error.
        counterResource.value?.let {
            counterResource.postValue(Pair(it.first + 1, errorConverter.map(throwable)))
        } ?: counterResource.postValue(Pair(1, errorConverter.map(throwable)))
    }

    /**
     * Stores the phone number as a new Account and then saves the session token, without making
     * any request or posting any event.
     */
    fun createAccount(phoneNumber: String, token: String) {
        accountManager.addAccount(Account(phoneNumber))
        accountManager.setToken(token)
    }
}
