/*
 * Runs the report use case on an IO thread, observes the result on the main thread, and turns the
 * outcome into one-shot events: a success flag or a mapped failure. The subscription is handed to
 * autoDisposable.
 */
package com.pellavio.driver.presentation.reported_issue

import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.driver.domain.feature.jobs.useCase.ReportAnIssue
import core.exception.Failure
import core.experimental.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ReportIssueViewModel @Inject constructor(private val reportAnIssue: ReportAnIssue) :
    BaseViewModel() {

    private val reportSuccessResource = SingleLiveEvent<Boolean>()
    fun reportSuccess(): SingleLiveEvent<Boolean> = reportSuccessResource

    private val errorResource = SingleLiveEvent<Failure>()
    fun error(): SingleLiveEvent<Failure> = errorResource

    fun reportAnIssue(reason: Int, order: Int, detail: String) {
        autoDisposable {
            // Arguments are packed as reason, then job id, then details; the use case receives
            // them in this order.
            reportAnIssue.run(Triple(reason, order, detail))
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(::onComplete, ::onError)
        }
    }


    private fun onComplete() {
        // Posts true, which the fragment takes as the signal to leave the screen.
        reportSuccessResource.postValue(true)
    }

    private fun onError(throwable: Throwable) {
        // The raw throwable is converted to a Failure before being posted.
        errorResource.postValue(errorConverter.map(throwable))
    }

}
