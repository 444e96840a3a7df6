/*
 * Drives the driver's active-deliveries screen by loading delivery orders, offering a waiting
 * order for accept or reject, and moving orders to in-progress or done. Rx use cases run on the io
 * scheduler and report back on the main thread, where results go into the inherited items resource
 * or into one-shot events the screen observes. Finishing a delivery runs as a coroutine that waits
 * for a location fix near the order's delivery point before sending the status change. A failed
 * status change stores the order id, so a later permission grant or confirmed location can retry
 * it as in-progress.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery

import android.Manifest
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.base.domain.common.none
import com.pellavio.base.domain.feature.BaseThrowableToFailureConverter
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.base.presentation.drops.active.BaseDropsViewModel
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.driver.domain.feature.ThrowableToFailureConverter
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrderDetailsWaitingUseCase
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrdersUseCase
import com.pellavio.driver.domain.feature.delivery_orders.useCase.Params
import com.pellavio.driver.domain.feature.delivery_orders.useCase.SetOrderConfirmationUseCase
import com.pellavio.driver.domain.feature.delivery_orders.useCase.SetOrderStatusUseCase
import com.pellavio.driver.utils.WRONG_LOCATION_ERROR_CODE
import core.experimental.SingleLiveEvent
import feature.request.delivery_orders.ConfirmationStatus
import feature.response.delivery_orders.DeliveryOrderDetailsWaiting
import feature.response.delivery_orders.DriverDeliveryOrder
import feature.response.delivery_orders.OrderStatus
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds
import network.core.experimental.BadRequest
import network.core.experimental.RetrofitNetworkError

class DeliveryOrdersViewModel @Inject constructor(
    private val getDeliveryOrders: GetDeliveryOrdersUseCase,
    private val getDeliveryOrderDetailsWaiting: GetDeliveryOrderDetailsWaitingUseCase,
    private val setOrderConfirmation: SetOrderConfirmationUseCase,
    private val setOrderStatus: SetOrderStatusUseCase
) : BaseDropsViewModel<DriverDeliveryOrder>() {

    private val orderDetailsWaitingResource = SingleLiveEvent<Pair<DeliveryOrderDetailsWaiting, Long>>()
    private val locationErrorResource = SingleLiveEvent<String>()
    private val grandLocationPermissionResource = SingleLiveEvent<Unit>()
    private val setOrderDoneStatusErrorResource = SingleLiveEvent<Unit>()
    /**
     * Set to the order id whenever a status change fails and cleared when one succeeds; the
     * permission check and changeStatusAfterConfirmLocation act only while it is non-null.
     */
    private var lastOrderIdInProgress: Int? = null

    /**
     * Shown while finishing a delivery waits for a location fix and hidden in its finally block,
     * whatever the outcome.
     */
    private val mutableShowProgress = MutableLiveData(false)

    fun orderDetailsWaiting(): SingleLiveEvent<Pair<DeliveryOrderDetailsWaiting, Long>> = orderDetailsWaitingResource
    fun locationError(): SingleLiveEvent<String> = locationErrorResource
    fun grandLocationPermission(): SingleLiveEvent<Unit> = grandLocationPermissionResource
    fun setOrderDoneStatusError(): SingleLiveEvent<Unit> = setOrderDoneStatusErrorResource
    fun showProgress(): LiveData<Boolean> = mutableShowProgress

    override var errorConverter: BaseThrowableToFailureConverter = ThrowableToFailureConverter()

    /**
     * Holds the latest finish-delivery coroutine so that a second request is ignored while one is
     * still running.
     */
    private var finishDeliveryJob: Job? = null

    override fun getAvailableItems() = autoDisposable {
        itemsResource.run {
            reset()

            // The check runs after reset(): loading is posted only when data is a non-null empty
            // list, because a null value or null data makes the chain null, which is not true.
            if (itemsResource.value?.data?.isNullOrEmpty() == true) {
                postLoading()
            }

            getDeliveryOrders.run(none())
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(::onSuccess, ::onError)
        }
    }

    fun getDeliveryOrderDetailsWaiting() = autoDisposable {
        getDeliveryOrderDetailsWaiting.run(none())
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                ::onOrderDetailsWaitingSuccess,
                ::ignoreError
            )
    }

    /**
     * Only the first waiting order is used; an empty list posts nothing.
     */
    private fun onOrderDetailsWaitingSuccess(data: List<DeliveryOrderDetailsWaiting>) {
        val order = data.firstOrNull() ?: return

        val timeHiredDriver = order.timeHiredDriver
        val timeNow = Calendar.getInstance(Locale.getDefault()).timeInMillis
        // The result is in milliseconds even though the name says seconds: countdown 30 gives
        // 30000, hired at 1000000 and now 1012000 leaves 18000; a null countdown counts as 60
        // seconds.
        val secondsLeft = (order.countdown ?: 60) * 1000 + timeHiredDriver.toLocalFormat() - timeNow

        // Orders whose countdown has already run out are dropped.
        if (secondsLeft > 0) {
            orderDetailsWaitingResource.postValue(order to secondsLeft)
        }
    }

    /**
     * Fetch errors for the waiting order are only printed, so the screen gets no event for them.
     */
    private fun ignoreError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Accepting reloads the order list after confirmation succeeds, but rejecting does not reload
     * it.
     */
    fun acceptWaitingOrder(id: Int) {
        sendOrderConfirmation(ConfirmationStatus.APPLY, id, ::getAvailableItems)
    }

    fun rejectWaitingOrder(id: Int) {
        sendOrderConfirmation(ConfirmationStatus.REJECT, id)
    }

    fun setOrderStatusDone(id: Int, locationFlow: Flow<Location?>) {
        // A null job or a finished one lets the call go on; a job that is still running makes it
        // return.
        if (finishDeliveryJob?.isCompleted == false) {
            return
        }

        val deliveryLocation =
            itemsResource.value?.data?.firstOrNull { it.id == id }?.getDeliveryLocation()

        // An id that is not in the loaded list, or an order without a delivery location, fails at
        // once without waiting for a location fix.
        if (deliveryLocation == null) {
            setOrderDoneStatusErrorResource.postValue(Unit)
        } else {
            finishDeliveryJob = viewModelScope.launch {
                mutableShowProgress.postValue(true)

                try {
                    // Wait for a location fix within 200 m of the delivery point
                    val distance = withTimeout(5.seconds) {
                        locationFlow.filterNotNull()
                            .first { it.distanceTo(deliveryLocation) <= 200.0 }
                    }
                    changeOrderStatus(id, OrderStatus.DONE, distance)
                } catch (e: Exception) {
                    // Every exception is recorded, but only a timeout posts the error event; other
                    // failures only hide the progress.
                    FirebaseCrashlytics.getInstance().recordException(e)

                    when (e) {
                        is TimeoutCancellationException -> {
                            setOrderDoneStatusErrorResource.postValue(Unit)
                        }
                    }
                } finally {
                    mutableShowProgress.postValue(false)
                }
            }
        }
    }

    private fun sendOrderConfirmation(
        status: ConfirmationStatus,
        id: Int,
        successFunction: () -> Unit = {}
    ) = autoDisposable {
        setOrderConfirmation.run(status to id)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ successFunction.invoke() }, ::onError)
    }

    /**
     * The grant event fires only when a status change for an order failed before, so the screen
     * can go on to confirm the location.
     */
    fun checkLocationPermission() {
        rxPermissions.requestEach(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ).filter { it.granted }
            .take(1)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe { permission ->
                if (permission.granted && lastOrderIdInProgress != null) {
                    grandLocationPermissionResource.postValue(Unit)
                }
            }
    }

    /**
     * Does nothing unless an earlier status change failed; the stored id is retried as IN_PROGRESS
     * with the given location.
     */
    fun changeStatusAfterConfirmLocation(location: Location?) {
        lastOrderIdInProgress?.let {
            changeOrderStatus(
                id = it,
                status = OrderStatus.IN_PROGRESS,
                location = location
            )
        }
    }

    /**
     * Both outcomes update lastOrderIdInProgress: success clears it and reloads the list, and
     * failure stores this id.
     */
    fun changeOrderStatus(
        id: Int,
        status: OrderStatus,
        location: Location? = null
    ) = autoDisposable {
        setOrderStatus.run(Params(id, status, location))
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                onChangeStatusSuccess()
            }, {
                onChangeStatusError(id, it)
            })
    }

    private fun onChangeStatusSuccess() {
        lastOrderIdInProgress = null
        getAvailableItems()
    }

    /**
     * The id is stored before the error is classified, so every failure type makes the order
     * retryable.
     */
    private fun onChangeStatusError(orderId: Int, throwable: Throwable) {
        lastOrderIdInProgress = orderId
        (throwable as? RetrofitNetworkError.Http)?.details?.let {
            when (it) {
                is BadRequest -> {
                    // Code 4444 marks a rejected driver location
                    if (it.code == WRONG_LOCATION_ERROR_CODE) {
                        locationErrorResource.postValue(it.message)
                    } else {
                        onError(throwable)
                    }
                }
                else -> onError(throwable)
            }
        } ?: onError(throwable)
    }

}
