/*
 * Lists the driver's active delivery orders and turns status changes from the list into view-model
 * calls, attaching a device location when both location permissions are held. Marking an order
 * DONE hands the view model a lifecycle-bound location flow, while any other status uses the fused
 * client's last known location and falls back to a call without one. When the view model signals,
 * a one-shot LocationManager fetches a fresh fix and returns it through
 * changeStatusAfterConfirmLocation. Observers set up in initViewModel drive the waiting-order
 * dialog, the error dialogs and the progress indicator, and the LocationManager has to be
 * forwarded the onResume, onPause and onDestroy callbacks.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.base.extensions.getLocationFlow
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.drops.active.by_delivery.dialogs.OrderDetailsWaitingDialog
import com.pellavio.driver.presentation.home.drops.active.by_delivery.epoxy.DeliveryOrdersController
import com.yayandroid.locationmanager.LocationManager
import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import com.yayandroid.locationmanager.listener.LocationListener
import core.exception.observe
import core.platform.getAppContext
import dagger.hilt.android.AndroidEntryPoint
import feature.response.delivery_orders.DeliveryOrderDetailsWaiting
import feature.response.delivery_orders.DriverDeliveryOrder
import feature.response.delivery_orders.OrderStatus
import java.util.concurrent.CancellationException
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryOrdersFragment : Hilt_DeliveryOrdersFragment<DriverDeliveryOrder>(),
    DeliveryOrdersController.Listener {

    /**
     * Injected by Hilt and linked back to this fragment in initRecycler, so clicks and status
     * changes on rows arrive through the Listener methods.
     */
    @Inject
    override lateinit var controller: DeliveryOrdersController

    override val shouldShowFab: Boolean
        get() = false
    override val emptyIconRes: Int = R.drawable.ic_empty_box
    override val emptyDescriptionRes: Int = R.string.empty_delivery_orders
    override val viewModel by viewModels<DeliveryOrdersViewModel>()
    /**
     * Lazy because requireActivity only works once the fragment is attached; it is first used when
     * a status change is made.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * Calling locationManager here is what first builds it lazily. The waiting-order details are
     * requested on every resume, so the waiting dialog can appear again whenever the driver comes
     * back to this screen.
     */
    override fun onResume() {
        super.onResume()
        locationManager.onResume()
        viewModel.getDeliveryOrderDetailsWaiting()
    }

    override fun onPause() {
        super.onPause()
        locationManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager.onDestroy()
    }

    /**
     * keepTracking(false) makes each locationManager.get() deliver a single fix. A cached location
     * is accepted if it is no older than ACCEPTABLE_TIME_PERIOD_IN_MILLIS, and two wait periods
     * are each set to 10 seconds.
     */
    private val locationConfiguration: LocationConfiguration by lazy {
        LocationConfiguration.Builder()
            .keepTracking(false)
            .useDefaultProviders(
                DefaultProviderConfiguration.Builder()
                    .acceptableTimePeriod(ACCEPTABLE_TIME_PERIOD_IN_MILLIS)
                    .gpsMessage(getString(R.string.turn_on_gps))
                    .setWaitPeriod(2, WAIT_PERIOD_IN_MILLIS)
                    .setWaitPeriod(3, WAIT_PERIOD_IN_MILLIS)
                    .build()
            )
            .build()
    }

    /**
     * Built lazily because it needs both the activity and this fragment.
     */
    private val locationManager: LocationManager by lazy {
        LocationManager.Builder(getAppContext(this))
            .activity(requireActivity())
            .fragment(this)
            .configuration(locationConfiguration)
            .notify(locationListener)
            .build()
    }

    /**
     * Both the success and the failure callbacks clear the progress shown by getLocation, so the
     * indicator cannot stay up after a request finishes. A null location is dropped without any
     * further call.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location?) {
            hideLocationProgress()
            location?.let {
                viewModel.changeStatusAfterConfirmLocation(it)
            }
        }

        override fun onLocationFailed(type: Int) {
            hideLocationProgress()
        }

        override fun onPermissionGranted(alreadyHadPermission: Boolean) {
        }

        override fun onProcessTypeChanged(processType: Int) {

        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String?) {

        }

        override fun onProviderDisabled(provider: String?) {
        }
    }

    override fun initRecycler() {
        super.initRecycler()
        controller.setDeliveryOrdersListener(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        // The pair holds the waiting-order details and the countdown length in milliseconds that
        // the dialog receives.
        observe(viewModel.orderDetailsWaiting()) {
            it?.let {
                showOrderDetailsWaitingDialog(it.first, it.second)
            }
        }
        observe(viewModel.locationError()) {
            it?.let {
                showWrongLocationDialogError(it)
            }
        }
        // A signal from the view model here starts a fresh one-shot location request, whose result
        // goes back to it through locationListener.
        observe(viewModel.grandLocationPermission()) {
            it?.let {
                getLocation()
            }
        }

        observe(viewModel.setOrderDoneStatusError()) {
            it?.let {
                showDialogError(R.string.too_far_dialog_message)
            }
        }

        // A null value counts the same as false and hides the indicator.
        observe(viewModel.showProgress()) {
            if (it == true) {
                showLocationProgress()
            } else {
                hideLocationProgress()
            }
        }
    }

    /**
     * Shows progress before the request, and locationListener hides it again on either outcome.
     */
    private fun getLocation() {
        showLocationProgress()
        locationManager.get()
    }

    private fun showOrderDetailsWaitingDialog(
        orderDetailsWaiting: DeliveryOrderDetailsWaiting,
        millisInFuture: Long
    ) {
        OrderDetailsWaitingDialog.create()
            .setData(orderDetailsWaiting, millisInFuture)
            .setAcceptAction { viewModel.acceptWaitingOrder(it) }
            .setRejectAction { viewModel.rejectWaitingOrder(it) }
            .show(childFragmentManager, "OrderDetailsWaitingDialog")
    }

    /**
     * DONE goes through the location-flow path, because the view model checks distance for it, as
     * the too-far error shows. Every other status goes through the last-known-location path.
     */
    override fun onChangeStatus(id: Int, orderStatus: OrderStatus) {
        if (orderStatus == OrderStatus.DONE) {
            setStatusDone(id)
        } else {
            setStatus(id, orderStatus)
        }
    }

    /**
     * lastLocation can succeed with a null location when no fix is cached, and that null is passed
     * on to changeOrderStatus unchanged. Any failure, and a missing permission, both still change
     * the status, just without a location.
     */
    private fun setStatus(id: Int, orderStatus: OrderStatus) {
        if (isLocationPermissionsGranted()) {
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    viewModel.changeOrderStatus(id, orderStatus, location)
                }
                .addOnFailureListener {
                    viewModel.changeOrderStatus(id, orderStatus)
                }
        } else {
            viewModel.changeOrderStatus(id, orderStatus)
        }
    }

    /**
     * The lint suppression relies on the permission check just below. The catch only covers
     * exceptions thrown while the flow is built and passed on, not errors raised later while it is
     * collected. A CancellationException is recorded but shows no dialog.
     */
    @SuppressLint("MissingPermission")
    private fun setStatusDone(id: Int) {
        if (isLocationPermissionsGranted()) {
            try {
                val locationFlow = fusedLocationClient.getLocationFlow()
                viewModel.setOrderStatusDone(id, locationFlow.flowWithLifecycle(lifecycle))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                if (e !is CancellationException) {
                    showDialogError(R.string.location_cant_received_dialog_message)
                }
            }
        } else {
            // Without permission no status call is made here, and the view model's permission flow
            // decides what happens next.
            viewModel.checkLocationPermission()
        }
    }

    override fun onItemClicked(id: Int) {
        moveToDeliveryDetails(id)
    }

    /**
     * Returns true only when both fine and coarse location are granted, so holding coarse location
     * alone takes the no-location paths.
     */
    private fun isLocationPermissionsGranted(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun showWrongLocationDialogError(error: String) {
        Dialog(requireContext(), R.style.WideDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.view_wrong_location_alert_dialog)
            // Restarts the permission check, which can lead back to getLocation through the
            // grandLocationPermission observer.
            findViewById<View>(R.id.btnConfirmLocation).onClick {
                viewModel.checkLocationPermission()
                dismiss()
            }
            findViewById<View>(com.pellavio.driver.R.id.btnOk).onClick {
                dismiss()
            }
            findViewById<AppCompatTextView>(R.id.tvError).text = error
            show()
        }
    }

    private fun moveToDeliveryDetails(deliveryId: Int) {
        // The "deliveryId" key has to match the argument name that the destination reads.
        findNavController().navigate(
            R.id.action_dropsFragment_to_deliveryDetailsFragment,
            bundleOf("deliveryId" to deliveryId)
        )
    }

    companion object {
        private const val ACCEPTABLE_TIME_PERIOD_IN_MILLIS: Long = 1000
        private const val WAIT_PERIOD_IN_MILLIS: Long = 10000
    }
}
