/*
 * Drives a delivery details screen: it loads one order, changes its status, places calls and
 * cancels the order only after permission and distance checks. Every result reaches the UI through
 * one-shot SingleLiveEvent streams plus a progress LiveData. Rx requests run on the io scheduler
 * inside autoDisposable, and marking an order delivered runs as a coroutine in viewModelScope.
 * getDetails must have posted an order before setOrderStatusDone, onPickedUp or cancelDelivery can
 * act, because they read deliveryResource.value. setRxPermission must be called before any
 * permission request. deliveryIdForLocation links a failed status change, the location permission
 * check and changeStatusAfterConfirmLocation.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details

import android.Manifest
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryCallsProvider
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrderDetailsUseCase
import com.pellavio.driver.domain.feature.delivery_orders.useCase.Params
import com.pellavio.driver.domain.feature.delivery_orders.useCase.SetOrderStatusUseCase
import com.pellavio.driver.utils.WRONG_LOCATION_ERROR_CODE
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.Failure
import core.experimental.SingleLiveEvent
import feature.response.account.Address
import feature.response.delivery_orders.DriverDeliveryOrder
import feature.response.delivery_orders.OrderStatus
import io.reactivex.rxjava3.schedulers.Schedulers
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

class DeliveryDetailsViewModel @Inject constructor(
    private val getDeliveryOrderDetails: GetDeliveryOrderDetailsUseCase,
    private val setOrderStatus: SetOrderStatusUseCase,
    private val deliveryCallsProvider: DeliveryCallsProvider
) : BaseViewModel() {

    /**
     * Both limits are in meters and are compared with Location.distanceTo results.
     */
    companion object {
        private const val CANCEL_DELIVERY_DISTANCE_IN_METERS = 50.0
        const val APPROVE_DELIVERY_DISTANCE_IN_METERS = 200.0
    }

    /**
     * Any permission check made before setRxPermission throws, because this lateinit field is
     * still unset.
     */
    private lateinit var rxPermission: RxPermissions

    /**
     * Holds the order id after a failed status change and is cleared after a successful one. While
     * it is set, a granted location permission posts grandLocationPermission and a retry can use
     * the stored id.
     */
    private var deliveryIdForLocation: Int? = null

    private val canceledResource = SingleLiveEvent<Unit>()
    fun canceled(): SingleLiveEvent<Unit> = canceledResource

    private val deliveryResource = SingleLiveEvent<DriverDeliveryOrder>()
    fun delivery(): SingleLiveEvent<DriverDeliveryOrder> = deliveryResource

    private val finishResource = SingleLiveEvent<Unit>()
    fun finish(): SingleLiveEvent<Unit> = finishResource

    private val errorResource = SingleLiveEvent<Failure>()
    fun error(): SingleLiveEvent<Failure> = errorResource

    private val locationErrorResource = SingleLiveEvent<String>()
    fun locationError(): SingleLiveEvent<String> = locationErrorResource

    private val setOrderDoneStatusErrorResource = SingleLiveEvent<Unit>()
    fun setOrderDoneStatusError(): SingleLiveEvent<Unit> = setOrderDoneStatusErrorResource


    /**
     * Pairs whether CALL_PHONE was granted with the number the caller asked to dial.
     */
    private val grandCallPermissionResource = SingleLiveEvent<Pair<Boolean, String>>()
    fun grandCallPermission(): SingleLiveEvent<Pair<Boolean, String>> = grandCallPermissionResource

    private val grandLocationPermissionResource = SingleLiveEvent<Unit>()
    fun grandLocationPermission(): SingleLiveEvent<Unit> = grandLocationPermissionResource

    private val couldNoDeliverDialogResource = SingleLiveEvent<Unit>()
    fun couldNoDeliver(): SingleLiveEvent<Unit> = couldNoDeliverDialogResource

    /**
     * Carries the id of the order the dialog should cancel.
     */
    private val cancelDeliveryDialogResource = SingleLiveEvent<Int>()
    fun cancelDeliveryDialog(): SingleLiveEvent<Int> = cancelDeliveryDialogResource

    private val showProgressData = MutableLiveData(false)
    fun showProgress(): LiveData<Boolean> = showProgressData

    /**
     * Keeps the running mark-delivered coroutine so that a repeated request is ignored while it
     * runs.
     */
    private var finishDeliveryJob: Job? = null

    fun setRxPermission(rxPermission: RxPermissions) {
        this.rxPermission = rxPermission
    }

    fun getDetails(id: Int) {
        autoDisposable {
            getDeliveryOrderDetails
                .run(id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onSuccess(it) }, { onError(it) })
        }
    }

    private fun onSuccess(data: DriverDeliveryOrder) {
        deliveryResource.postValue(data)
    }

    private fun onError(throwable: Throwable) {
        errorResource.postValue(errorConverter.map(throwable))
    }

    /**
     * A job that exists and has not completed makes this call return at once. If no order is
     * loaded, or the order has no delivery location, setOrderDoneStatusError is posted and no
     * coroutine starts.
     */
    fun setOrderStatusDone(id: Int, locationFlow: Flow<Location?>) {
        if (finishDeliveryJob?.isCompleted == false) {
            return
        }

        val currentDelivery = deliveryResource.value
        val deliveryLocation = currentDelivery?.getDeliveryLocation()
        if (deliveryLocation == null) {
            setOrderDoneStatusErrorResource.postValue(Unit)
            return
        }

        finishDeliveryJob = viewModelScope.launch {
            showProgressData.postValue(true)
            try {
                // Wait up to 5 seconds for a location close enough to the delivery point
                val validLocation = withTimeout(5.seconds) {
                    // Null fixes are dropped. For example, fixes at 350 m and then 180 m: the
                    // first fails and the second passes because 180 <= 200, so the second fix is
                    // sent with DONE.
                    locationFlow
                        .filterNotNull()
                        .first {
                            it.distanceTo(deliveryLocation) <= APPROVE_DELIVERY_DISTANCE_IN_METERS
                        }
                }
                changeOrderStatus(id, OrderStatus.DONE, validLocation)
            } catch (e: Exception) {
                // Every exception is recorded, but only the five-second timeout reaches the UI.
                // Failures of the status request itself come later through onChangeStatusError,
                // because changeOrderStatus only subscribes and returns.
                FirebaseCrashlytics.getInstance().recordException(e)

                if (e is TimeoutCancellationException)
                    setOrderDoneStatusErrorResource.postValue(Unit)
            } finally {
                // Progress is hidden once the request has been dispatched or the wait has failed,
                // not when the server replies.
                showProgressData.postValue(false)
            }
        }
    }

    /**
     * Success is routed by the requested status. Failure keeps the id so the change can be
     * retried.
     */
    fun changeOrderStatus(id: Int, status: OrderStatus, location: Location? = null) {
        autoDisposable {
           setOrderStatus
                .run(
                   Params(
                       id = id,
                       status = status,
                       location = location
                   )
               )
               .subscribeOn(Schedulers.io())
               .mainThread()
               .subscribe({ onChangeStatusSuccess(status) }, {onChangeStatusError(id, it)})
        }
    }

    /**
     * Retries as IN_PROGRESS for the id kept by the last failed change. When none is kept, no
     * request is made.
     */
    fun changeStatusAfterConfirmLocation(location: Location?) {
        val id = deliveryIdForLocation ?: return
        changeOrderStatus(id, OrderStatus.IN_PROGRESS, location)
    }

    private fun onChangeStatusSuccess(newStatus: OrderStatus) {
        deliveryIdForLocation = null
        // Only IN_PROGRESS and DONE have follow-up actions. For other statuses the stored id is
        // cleared and nothing more happens.
        when(newStatus) {
            OrderStatus.IN_PROGRESS -> {//picked up
                onPickedUp()
            }
            OrderStatus.DONE -> {
                onMarkDelivered()
            }
            else -> { }
        }
    }

    private fun onChangeStatusError(id: Int, throwable: Throwable) {
        deliveryIdForLocation = id

        // Only an HTTP error whose details are a BadRequest with code 4444 goes to locationError,
        // carrying the server's message. Other HTTP errors and all non-HTTP errors go through the
        // shared error converter.
        val detail = (throwable as? RetrofitNetworkError.Http)?.details as? BadRequest
        val isDistanceError = detail?.code == WRONG_LOCATION_ERROR_CODE

        if (isDistanceError) {
            locationErrorResource.postValue(detail?.message)
        } else {
            onError(throwable)
        }
    }

    /**
     * Changes the cached order's status in place and re-posts the same object, so the screen shows
     * IN_PROGRESS without fetching the order again.
     */
    private fun onPickedUp() {
        val model = deliveryResource.value
        model?.status = OrderStatus.IN_PROGRESS

        deliveryResource.reset()
        deliveryResource.postValue(model)
    }

    private fun onMarkDelivered() {
        finishResource.postValue(Unit)
    }

    fun tryToCallToRestaurant(phone: String) {
        checkCallPermission(phone, isCallToRestaurant = true)
    }

    fun tryToCallToDeliveryClient(phone: String) {
        checkCallPermission(phone, isCallToRestaurant = false)
    }

    /**
     * The grant result is posted whether or not permission was given, so the UI decides between
     * dialing and refusing.
     */
    private fun checkCallPermission(phone: String, isCallToRestaurant: Boolean) {
        autoDisposable { rxPermission
            .requestEach(Manifest.permission.CALL_PHONE)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe { permission ->
                val isGrand = permission.granted

                // Only granted calls to the restaurant are recorded under the loaded order's id.
                // cancelDeliveryWithCheck later requires such a record before it allows a
                // cancellation.
                if (isGrand && isCallToRestaurant) {
                    deliveryResource.value?.id?.let { deliveryCallsProvider.add(it) }
                }

                grandCallPermissionResource.postValue(isGrand to phone)
            } }
    }

    /**
     * requestEach emits once for each of the two permissions, so the event can be posted twice.
     * Nothing is posted unless a failed status change is still pending.
     */
    fun checkLocationPermission() {
        autoDisposable { rxPermission
            .requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .filter { it.granted }
            .take(1)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe { permission ->
                if(permission.granted && deliveryIdForLocation != null)
                    grandLocationPermissionResource.postValue(Unit)
            } }
    }

    fun cancelDelivery(id: Int, location: Location? = null) {
        val currentState = deliveryResource.value?.status

        // With no order loaded, or any status other than these two, nothing happens.
        when(currentState) {
            OrderStatus.PICKING_UP -> {
                cancelDeliveryDialogResource.postValue(id)
            }
            OrderStatus.IN_PROGRESS -> {

                // An order in IN_PROGRESS is expected to carry the client's restaurant address.
                val restaurantAddress  = deliveryResource
                    .value
                    ?.client
                    ?.restaurant
                    ?.address!!

                cancelDeliveryWithCheck(id, restaurantAddress, location)
            }
            else -> {}
        }
    }

    private fun cancelDeliveryWithCheck(
        id: Int,
        restaurantAddress: Address,
        driverLocation: Location? = null
    ) {
        val restaurantLocation = Location("")
        restaurantLocation.latitude = restaurantAddress.lat!!.toDouble()
        restaurantLocation.longitude = restaurantAddress.lng!!.toDouble()

        // The call record is checked first: with no recorded call, the dialog shows wherever the
        // driver is. With a call recorded, a driver 30 m from the restaurant cancels (30 <= 50),
        // while one 80 m away gets the dialog. With a call recorded but no driver location,
        // nothing is posted.
        when {
            !deliveryCallsProvider.wasCallMade(id) ->{
                couldNoDeliverDialogResource.postValue(Unit)
            }
            driverLocation != null -> {
                val distance = driverLocation.distanceTo(restaurantLocation)
                if (distance > CANCEL_DELIVERY_DISTANCE_IN_METERS) {
                    couldNoDeliverDialogResource.postValue(Unit)
                } else {
                    sendCancelDelivery(id)
                }
            }
        }
    }

    /**
     * Sends CANCELED without a location. A failure takes the generic error route, so
     * deliveryIdForLocation is left unchanged.
     */
    fun sendCancelDelivery(id: Int) {
        autoDisposable {
            setOrderStatus
                .run(Params(id, OrderStatus.CANCELED))
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onCancelSuccess() }, {onError(it)})
        }
    }

    private fun onCancelSuccess() {
        canceledResource.postValue(Unit)
    }
}
