/*
 * Base view model that exposes failures as a single-shot LiveData event and disposes collected Rx
 * subscriptions when the view model is cleared.
 */
package com.pellavio.base.core.platform

import androidx.lifecycle.ViewModel

import com.pellavio.base.domain.feature.BaseThrowableToFailureConverter
import com.pellavio.base.extensions.rx.plus

import core.exception.Failure
import core.experimental.SingleLiveEvent

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.UndeliverableException

abstract class BaseCoreViewModel() : ViewModel() {

    protected abstract var errorConverter: BaseThrowableToFailureConverter

    val failureResource : SingleLiveEvent<Failure> = SingleLiveEvent()

    fun failure() : SingleLiveEvent<Failure> = failureResource

    override fun onCleared() {
        super.onCleared()
        try {
            // An UndeliverableException raised while disposing is printed instead of escaping
            // onCleared.
            disposables.clear()
        } catch (e: UndeliverableException) {
            e.printStackTrace()
        }
    }

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    fun bindDisposable(disposable: Disposable) {
        disposables + disposable
    }

    /**
     * Same as bindDisposable, but takes a factory whose Disposable is added as soon as it is
     * returned.
     */
    fun autoDisposable(disposableFun : () -> Disposable){
        disposables + disposableFun()
    }
}
