/*
 * Loads the driver's past delivery orders when the view model is created. The use case runs on the
 * io scheduler, and results go to the base class's onSuccess and onError handlers, which the
 * fragment sees through drops() and error().
 */
package com.pellavio.driver.presentation.home.drops.completed.by_delivery

import com.pellavio.base.domain.common.none
import com.pellavio.base.domain.feature.BaseThrowableToFailureConverter
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.base.presentation.drops.completed.BaseCompletedDropsViewModel
import com.pellavio.driver.domain.feature.ThrowableToFailureConverter
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetPastDeliveryOrdersUseCase
import feature.response.delivery_orders.DriverDeliveryOrder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CompletedDeliveryOrdersViewModel @Inject constructor(
    private val getPastDeliveryOrdersUseCase: GetPastDeliveryOrdersUseCase
) : BaseCompletedDropsViewModel<DriverDeliveryOrder>() {

    private val disposables = CompositeDisposable()

    init {
        // Init blocks and property initializers run in declaration order, so this load starts
        // before errorConverter below is assigned.
        getListPastDrops()
    }

    override var errorConverter: BaseThrowableToFailureConverter = ThrowableToFailureConverter()

    override fun getListPastDrops() {
        // The use case takes no input, so none() is passed.
        getPastDeliveryOrdersUseCase
            .run(none())
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(::onSuccess, ::onError)
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
