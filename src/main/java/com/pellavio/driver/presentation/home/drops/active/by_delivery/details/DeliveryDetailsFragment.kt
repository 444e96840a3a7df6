/*
 * Shows one delivery's details, lets the driver move it from picking up to in progress and then to
 * done, and lets them cancel it, call the restaurant or client, or open directions. The view model
 * does the work and reports back through observed streams; this fragment turns those results into
 * navigation, dialogs, buttons and location requests. Status changes and cancels attach the fused
 * provider's last known location when both location permissions are held, and send without one
 * otherwise. Location confirmation runs in a loop: a permission check, a one-shot fix from the
 * location manager, then the view model's confirmation.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.base.adapter.DropdownArrayAdapter
import com.pellavio.base.extensions.getLocationFlow
import com.pellavio.base.extensions.platform.call
import com.pellavio.base.extensions.platform.hideAnim
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.openDirection
import com.pellavio.base.extensions.platform.showAnim
import com.pellavio.base.extensions.platform.showPopup
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.base.view.showInfoDialog
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.DeliveryDetailsController
import com.stfalcon.swipeablebutton.SwipeableButton
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yayandroid.locationmanager.LocationManager
import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import com.yayandroid.locationmanager.listener.LocationListener
import core.exception.observe
import core.platform.getAppContext
import dagger.hilt.android.AndroidEntryPoint
import feature.response.delivery_orders.OrderStatus
import java.util.concurrent.CancellationException
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryDetailsFragment : Hilt_DeliveryDetailsFragment(), DeliveryDetailsController.Listener {

    /**
     * Epoxy controller that renders the delivery; this fragment registers itself as its listener
     * so its call and navigate actions reach the view model.
     */
    @Inject
    lateinit var controller: DeliveryDetailsController
    private val viewModel: DeliveryDetailsViewModel by viewModels()
    private val args: DeliveryDetailsFragmentArgs by navArgs()
    /**
     * Last status received from the view model; it stays null until details arrive, and until then
     * the overflow menu does nothing.
     */
    private var currentStatus: OrderStatus? = null

    /**
     * Lazy because requireActivity throws before the fragment is attached.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * One-shot request (keepTracking false) that accepts a fix up to
     * ACCEPTABLE_TIME_PERIOD_IN_MILLIS old and gives two of the default provider's wait periods
     * WAIT_PERIOD_IN_MILLIS each.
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
     * Lazy, so the builder sees an attached activity and the locationListener property, which is
     * declared below it, already set.
     */
    private val locationManager: LocationManager by lazy {
        LocationManager.Builder(getAppContext())
            .activity(requireActivity())
            .fragment(this)
            .configuration(locationConfiguration)
            .notify(locationListener)
            .build()
    }

    private val locationListener = object : LocationListener {
        // Ends the progress shown by getLocation; a null location only hides it and sends nothing
        // to the view model.
        override fun onLocationChanged(location: Location?) {
            hideLocationProgress()
            location?.let {
                viewModel.changeStatusAfterConfirmLocation(it)
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String?) {}

        override fun onProviderDisabled(provider: String?) {}

        override fun onProcessTypeChanged(processType: Int) {}

        // A failed fix also hides the progress, so the overlay is never left showing.
        override fun onLocationFailed(type: Int) {
            hideLocationProgress()
        }

        override fun onPermissionGranted(alreadyHadPermission: Boolean) {}

    }

    override val layoutRes: Int = R.layout.fragment_delivery_order_details

    /**
     * Observers are registered before details are requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        intiViewModel()
        viewModel.getDetails(args.deliveryId)
    }

    override fun onResume() {
        super.onResume()
        // The location manager needs the fragment's resume, pause and destroy callbacks forwarded
        // to it.
        locationManager.onResume()
        // Runs on every resume; a granted result comes back through grandLocationPermission and
        // starts getLocation.
        viewModel.checkLocationPermission()
    }

    override fun onPause() {
        super.onPause()
        locationManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager.onDestroy()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        initToolbar()
        initRecyclerView()
    }

    private fun initToolbar() {
        requireView().findViewById<ToolbarPellaVio>(R.id.toolbar).apply {
            addLeftClickListener { findNavController().popBackStack() }
            addRightClickListener { showMenu() }
        }
    }

    private fun showMenu() {
        currentStatus?.let {
            val items = getMenuItems(it)
            val dialogView = requireView().findViewById<View>(R.id.vDialogView)
            val adapter = DropdownArrayAdapter(requireContext(), R.layout.view_popup_item_shift, items)
            // The menu has a single entry, so the value 0 maps to REMOVE whatever its label says.
            dialogView.showPopup(items, adapter, {
                when (it) {
                    DeliveryMenu.REMOVE.value -> {
                        cancelDelivery(args.deliveryId)
                    }
                }
            }, R.style.PopupWindow)
        }
    }

    /**
     * A null last location is passed through as null, while a failed lookup uses the overload
     * without a location.
     */
    private fun cancelDelivery(deliveryId: Int) {
        if (isLocationPermissionsGranted()) {
            val task = fusedLocationClient.lastLocation
            task.addOnSuccessListener { location: Location? ->
                viewModel.cancelDelivery(deliveryId, location)
            }
            task.addOnFailureListener {
                viewModel.cancelDelivery(deliveryId)
            }
        } else {
            viewModel.cancelDelivery(deliveryId)
        }
    }

    /**
     * Only the label depends on status: IN_PROGRESS gives the could-not-deliver text, and any
     * other status gives the cancel text.
     */
    private fun getMenuItems(status: OrderStatus): Array<String> {
        val menu: List<String> = listOf(
            getString(
                if (status == OrderStatus.IN_PROGRESS) R.string.could_no_deliver else R.string.cancel_delivery
            )
        )
        return menu.toTypedArray()
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvDeliveryDetails).apply {
            // With no item animator, rows rebuilt by setData appear without change animations.
            itemAnimator = null
            adapter = controller.adapter
        }
    }

    private fun intiViewModel() {
        viewModel.setRxPermission(RxPermissions(this))
        observe(viewModel.delivery()) {
            // Null emissions are ignored; each delivery updates the status, the buttons and the
            // list.
            it?.let { delivery ->
                currentStatus = delivery.status
                setButtons(delivery.status)
                controller.setListener(this)
                controller.setData(delivery)
            }
        }

        // Pops back on any emission, null included, while finish below pops only on non-null
        // values.
        observe(viewModel.canceled()) {
            findNavController().popBackStack()
        }
        observe(viewModel.grandCallPermission()) {
            // The value is a pair of granted flag and number; a denied permission starts nothing.
            it?.let { (isGranted, phoneNumber) ->
                if (isGranted) {
                    startActivity(Intent().call(phoneNumber))
                }
            }
        }
        observe(viewModel.finish()) {
            it?.let { findNavController().popBackStack() }
        }
        observe(viewModel.locationError()) {
            it?.let { showWrongLocationDialogError(it) }
        }
        observe(viewModel.grandLocationPermission()) {
            it?.let { getLocation() }
        }
        observe(viewModel.error()) {
            it?.let { handleFailure(it) }
        }
        observe(viewModel.couldNoDeliver()) {
            it?.let { showCouldNotDeliverDialog() }
        }
        observe(viewModel.cancelDeliveryDialog()) {
            it?.let { showCancelNotPickedDelivery(it) }
        }
        observe(viewModel.setOrderDoneStatusError()) {
            it?.let { showDialogError(R.string.too_far_dialog_message) }
        }
        observe(viewModel.showProgress()) {
            // A null value counts as false and hides the overlay.
            if (it == true) {
                showLocationProgress()
            } else {
                hideLocationProgress()
            }
        }
    }

    private fun getLocation() {
        showLocationProgress()
        locationManager.get()
    }

    /**
     * The swipe button shows only while PICKING_UP and mark-as-delivered only while IN_PROGRESS,
     * so at most one of them is visible.
     */
    private fun setButtons(status: OrderStatus) {
        requireView().findViewById<SwipeableButton>(R.id.btnSwipeable).manageVisibility(status == OrderStatus.PICKING_UP)
        requireView().findViewById<MaterialButton>(R.id.btnMarkAsDelivered).manageVisibility(status == OrderStatus.IN_PROGRESS)
        requireView().findViewById<SwipeableButton>(R.id.btnSwipeable).setOnStateChanged {
            if (it) {
                // Sets the swipe back to unchecked before the request, so the same button can be
                // swiped again if the status does not change.
                requireView().findViewById<SwipeableButton>(R.id.btnSwipeable).setCheckedAnimated(false)
                onChangeStatus(args.deliveryId, OrderStatus.IN_PROGRESS)
            }
        }
        requireView().findViewById<MaterialButton>(R.id.btnMarkAsDelivered).onClick {
            setStatusDone()
        }
    }

    override fun callRestaurant(phoneNumber: String) {
        viewModel.tryToCallToRestaurant(phoneNumber)
    }

    override fun callDeliveryClient(phoneNumber: String) {
        viewModel.tryToCallToDeliveryClient(phoneNumber)
    }


    /**
     * Same location fallback as cancelDelivery: with permissions it tries the last known location,
     * and without them it sends no location.
     */
    private fun onChangeStatus(deliveryId: Int, orderStatus: OrderStatus) {
        if (isLocationPermissionsGranted()) {
            val task = fusedLocationClient.lastLocation
            task.addOnSuccessListener { location: Location? ->
                viewModel.changeOrderStatus(deliveryId, orderStatus, location)
            }
            task.addOnFailureListener {
                viewModel.changeOrderStatus(deliveryId, orderStatus)
            }
        } else {
            viewModel.changeOrderStatus(deliveryId, orderStatus)
        }
    }

    /**
     * Sends a location flow tied to the lifecycle instead of a single fix. Without permissions it
     * only asks the view model to check them again and sends nothing.
     */
    private fun setStatusDone() {
        if (isLocationPermissionsGranted()) {
            try {
                val flow = fusedLocationClient.getLocationFlow()
                viewModel.setOrderStatusDone(args.deliveryId, flow.flowWithLifecycle(lifecycle))
            } catch (e: Exception) {
                // Every caught exception is recorded, even the ones that show no dialog.
                FirebaseCrashlytics.getInstance().recordException(e)
                // No error dialog when the flow was cancelled
                if (e !is CancellationException) {
                    showDialogError(R.string.location_cant_received_dialog_message)
                }
            }

        } else {
            viewModel.checkLocationPermission()
        }
    }

    /**
     * True only when both fine and coarse location are granted; either one alone counts as not
     * granted.
     */
    private fun isLocationPermissionsGranted() =
        ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

    override fun navigate(address: String) {
        startActivity(Intent().openDirection(address))
    }

    /**
     * A transparent, untitled dialog that can be dismissed by touching outside it.
     */
    private fun showWrongLocationDialogError(error: String) {
        val dialog = Dialog(requireContext(), R.style.WideDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.view_wrong_location_alert_dialog)
        // Confirming starts the permission check again, which leads back through
        // grandLocationPermission to a new location request.
        dialog.findViewById<View>(R.id.btnConfirmLocation).onClick {
            viewModel.checkLocationPermission()
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.btnOk).onClick {
            dialog.dismiss()
        }
        dialog.findViewById<AppCompatTextView>(R.id.tvError).text = error
        dialog.show()
    }

    private fun showCouldNotDeliverDialog() {
        requireContext().showInfoDialog(
            R.string.warning,
            R.string.could_not_deliver_message,
            R.string.btn_okay
        )
    }

    /**
     * Only the cancel-anyway action sends the cancel request; the return-back action sends
     * nothing.
     */
    private fun showCancelNotPickedDelivery(deliveryId: Int) {
        requireContext().showInfoDialog(
            R.string.warning,
            R.string.cancel_not_picked_delivery_alert,
            R.string.cancel_anyway,
            R.string.return_back,
            { viewModel.sendCancelDelivery(deliveryId) }
        )
    }

    private fun showLocationProgress() {
        requireView().findViewById<ConstraintLayout>(R.id.llLocationProgress).showAnim()
    }

    private fun hideLocationProgress() {
        requireView().findViewById<ConstraintLayout>(R.id.llLocationProgress).hideAnim()
    }

    companion object {
        /**
         * Same key as the navigation argument read through args.deliveryId.
         */
        const val DELIVERY_ID = "deliveryId"
        /**
         * One second: an older cached fix is not reused.
         */
        private const val ACCEPTABLE_TIME_PERIOD_IN_MILLIS = 1000L
        /**
         * Ten seconds for each of the two wait periods set above.
         */
        private const val WAIT_PERIOD_IN_MILLIS = 10000L

    }

    /**
     * Values match positions in getMenuItems, which has only index 0.
     */
    enum class DeliveryMenu(val value: Int) {
        REMOVE(0)
    }
}
