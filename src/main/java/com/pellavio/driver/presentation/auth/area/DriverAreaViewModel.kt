/*
 * Loads the list of areas for the area screen. getLocation runs the GetArea use case on the io
 * scheduler and delivers the result on the main thread. That result is posted to the event
 * returned by location(), which the screen observes. The subscription is wrapped in autoDisposable
 * from BaseViewModel.
 */
package com.pellavio.driver.presentation.auth.area

import com.pellavio.base.domain.common.none
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.driver.core.platform.BaseViewModel
import core.experimental.SingleLiveEvent
import com.pellavio.driver.domain.feature.user.useCase.GetArea

import feature.response.area.Area

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class DriverAreaViewModel @Inject constructor(
    private val getArea: GetArea,
) : BaseViewModel() {

    private var findMyPlace = ""

    private val locationResource = SingleLiveEvent<List<Area>>()
    fun location(): SingleLiveEvent<List<Area>> = locationResource

    fun getLocation() {
        autoDisposable {
            findMyPlace = findMyPlace
            // subscribeOn moves the use case work off the main thread, while mainThread returns
            // results there for onSuccess.
            getArea.run(none()).subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(::onSuccess, ::onError)
        }
    }

    private fun onSuccess(locations: List<Area>?) {
        // Every successful load replaces the posted value with the full list.
        locationResource.postValue(locations)
    }

    // Errors are ignored
    private fun onError(error: Throwable) {

    }

}
