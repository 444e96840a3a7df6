/*
 * Shows one job to a driver and runs its lifecycle actions: applying, withdrawing, confirming the
 * driver is on the way, clocking in, finishing and cancelling. Nothing loads until the parent
 * sends a JOB_DETAIL fragment result with the job id and transport. Each job emission from the
 * view model then sets the bottom buttons, the parent's toolbar and tab visibility, and the list
 * controller's data. User actions arrive from those buttons or from the controller's Listener
 * callbacks and go to the view model, some after reading the device's last known location. A
 * separate one-shot LocationManager request supports the clock-in-after-confirmation flow, and the
 * fragment forwards its lifecycle calls to that manager.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail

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
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.pellavio.base.adapter.DropdownArrayAdapter
import com.pellavio.base.extensions.platform.call
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.extensions.platform.hideAnim
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.openDirection
import com.pellavio.base.extensions.platform.show
import com.pellavio.base.extensions.platform.showAnim
import com.pellavio.base.extensions.platform.showPopup
import com.pellavio.base.utils.permissions.PermissionsHelper
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.base.view.showInfoDialog
import com.pellavio.base.view.showInfoDialogWithCancel
import com.pellavio.base.view.showInitialEstimationDialog
import com.pellavio.driver.R
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.data.providers.ShiftsProvider
import com.pellavio.driver.presentation.MainNavigationProvider
import com.pellavio.driver.presentation.home.jobs.detail_container.JobDetailContainerFragment
import com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.JobDetailController
import com.pellavio.driver.service.location.LocationService
import com.stfalcon.swipeablebutton.SwipeableButton
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yayandroid.locationmanager.LocationManager
import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import com.yayandroid.locationmanager.listener.LocationListener
import core.exception.observe
import core.platform.getAppContext
import dagger.hilt.android.AndroidEntryPoint
import feature.OrderType
import feature.entity.approximate_price.ApproximatePriceEntity
import feature.response.approximate_price_variable.TransportType
import feature.response.jobs.driver_jobs_list.DriverTransport
import java.util.Calendar
import javax.inject.Inject

/**
 * Implements JobDetailController.Listener so rows in the detail list can call back into apply,
 * withdraw, call, directions, on-my-way and clock-in actions. The listener is assigned again on
 * every job emission, just before new data is set.
 */
@AndroidEntryPoint
class JobDetailFragment : Hilt_JobDetailFragment(), JobDetailController.Listener {

    override val layoutRes: Int = R.layout.fragment_job_detail

    private val viewModel by viewModels<JobDetailViewModel>()

    /**
     * Its adapter is attached once in initRecyclerView, and its data is replaced on every job
     * emission. Its selectedTransport is read at the moment Apply is tapped.
     */
    @Inject
    lateinit var controller: JobDetailController

    @Inject
    lateinit var accountManager: AccountManager


    @Inject
    lateinit var shiftsProvider: ShiftsProvider

    /**
     * Stays 0 until the JOB_DETAIL result arrives. Buttons are wired only after that result
     * triggers a load, so every action uses the id that was received.
     */
    private var jobId: Int = 0

    /**
     * -1 until the JOB_DETAIL result supplies a value; it is passed to the controller with each
     * job so the list can mark that transport.
     */
    private var selectedTransport = -1

    /**
     * Overwritten on each job emission, falling back to NEW when the job has no type.
     */
    private var type: OrderType = OrderType.NEW

    /**
     * Lazy because requireActivity needs an attached fragment. It supplies the last known location
     * for apply and clock-in.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * keepTracking(false) asks for a single result instead of continuous updates. getString needs
     * an attached fragment, and the lazy delegate delays that call until first use.
     */
    private val locationConfiguration by lazy {
        LocationConfiguration.Builder()
            .keepTracking(false)
            .useDefaultProviders(
                DefaultProviderConfiguration.Builder()
                    .acceptableTimePeriod(ACCEPTABLE_TIME_PERIOD_IN_MILLIS)
                    .gpsMessage(getString(R.string.turn_on_gps))
                    // same wait period for provider types 2 and 3
                    .setWaitPeriod(2, WAIT_PERIOD_IN_MILLIS)
                    .setWaitPeriod(3, WAIT_PERIOD_IN_MILLIS)
                    .build()
            )
            .build()
    }

    /**
     * Built on first access, which is the first onResume. Being lazy also means locationListener,
     * declared below, is already set when the builder reads it. The activity and fragment are
     * passed in so the library can show its GPS and permission prompts.
     */
    private val locationManager by lazy {
        LocationManager.Builder(getAppContext())
            .activity(requireActivity())
            .fragment(this)
            .configuration(locationConfiguration)
            .notify(locationListener)
            .build()
    }

    /**
     * Handles the result of getLocation. Both success and failure hide the progress overlay that
     * getLocation showed. Only a non-null fix goes on to clockInAfterConfirmLocation, so a null
     * location just removes the overlay.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationFailed(type: Int) {
            hideLocationProgress()
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

        override fun onProviderEnabled(provider: String?) = Unit

        override fun onProviderDisabled(provider: String?) = Unit

        override fun onLocationChanged(location: Location?) {
            hideLocationProgress()
            location?.let { viewModel.clockInAfterConfirmLocation(it) }
        }

        override fun onPermissionGranted(alreadyHadPermission: Boolean) = Unit

        override fun onProcessTypeChanged(processType: Int) = Unit
    }


    /**
     * Used only when an active job is shown, to request location permission before starting
     * LocationService.
     */
    private val permissionsHelper by lazy { PermissionsHelper(this) }

    /**
     * The first call here also creates the lazy location manager, so it exists before getLocation
     * can run.
     */
    override fun onResume() {
        super.onResume()
        locationManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        locationManager.onPause()
    }

    /**
     * Lets the location manager release its resources together with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationManager.onDestroy()
    }

    /**
     * The list is set up right away, but the view model is not touched until the parent posts the
     * JOB_DETAIL result. CONFIRM_READY comes back from the confirmation screen opened by onMyWay
     * and carries the job id on to viewModel.onMyWay.
     */
    override fun initUI(savedInstanceState: Bundle?) {
        initRecyclerView()
        setFragmentResultListener(JOB_DETAIL) { key, bundle ->
            jobId = bundle.getInt(JOB_ID)
            selectedTransport = bundle.getInt(SELECTED_TRANSPORT)
            intiViewModel()
        }
        setFragmentResultListener(CONFIRM_READY) { key, bundle ->
            viewModel.onMyWay(bundle.getInt(JOB_CONFIRM_ID))
        }
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvJobDetail).apply {
            // With no item animator, rows replaced by each setData call are redrawn in place
            // without change animations.
            itemAnimator = null
            adapter = controller.adapter
        }
    }

    /**
     * Gives the view model an RxPermissions bound to this fragment, starts loading the job, then
     * subscribes to each of the view model's outputs.
     */
    private fun intiViewModel() = with(viewModel) {
        setRxPermission(RxPermissions(this@JobDetailFragment))
        getDetailOrder(jobId)
        observe(job()) {
            it?.apply {
                this@JobDetailFragment.type = this.type ?: OrderType.NEW
                // A transport is passed only for ON_THE_WAY and UPCOMING. It is the job's own
                // transport, or else the first entry in transports marked selected. Every other
                // type passes null.
                setButtons(
                    type = this.type ?: OrderType.NEW,
                    startTime = this.orderStartTime,
                    transport = if (this.type == OrderType.ON_THE_WAY || this.type == OrderType.UPCOMING)
                        this.transport ?: this.transports?.firstOrNull { it.selected }
                    else null
                )
                initJob(this.type)
                controller.setListener(this@JobDetailFragment)
                controller.setData(this, selectedTransport)
                // showButtons is false for NEW, PENDING and FINISH_SHIFT, which hides the parent's
                // TabLayout; for other types the tabs are shown. The safe casts leave the tabs
                // untouched when the parent or its view is missing.
                val showButtons =
                    (this.type == OrderType.NEW || this.type == OrderType.PENDING || this.type == OrderType.FINISH_SHIFT).not()
                ((parentFragment as? JobDetailContainerFragment)?.view?.findViewById<TabLayout>(R.id.tabLayout))?.manageVisibility(
                    showButtons
                )
                // For active jobs, location permission is requested. The background
                // LocationService starts only if the check after the request finds permission
                // granted.
                if (this.type?.isActive() == true) {
                    permissionsHelper.requestLocationPermissions {
                        if (permissionsHelper.isLocationPermissionGranted()) {
                            LocationService.start(requireContext())
                        }
                    }
                }
            }
        }
        // The emitted pair holds the job id and transport type. If the driver chooses to continue,
        // the job is applied without the distance check.
        observe(tooMuchDistance()) {
            it?.apply { showTooMuchDistanceDialog(it.first, it.second) }
        }
        observe(error()) { it?.apply { handleFailure(it) } }
        // Any emission closes the screen; its value is ignored.
        observe(canceled()) { findNavController().popBackStack() }
        // Reloads the job so the screen redraws for its new state, for example NEW turning into
        // PENDING, which runs setButtons and initJob again.
        observe(applied()) { it?.apply { viewModel.getDetailOrder(jobId) } }
        // The pair holds whether call permission is granted and the phone number. The dialer opens
        // only when the first value is true.
        observe(grandCallPermission()) {
            it?.apply {
                if (first)
                    startActivity(Intent().call(second))
            }
        }
        // The first finished shift shows a one-time alert that pops the screen from its OK action.
        // Every later finish pops at once.
        observe(finish()) {
            it?.apply {
                if (shiftsProvider.isFinishFirstShiftWasShown) {
                    findNavController().popBackStack()
                } else {
                    showFinishFirstShiftAlert()
                }
            }

        }
        // The dialog's confirm button asks the view model to check location permission. Only the
        // grandLocationPermission observer below starts an actual location request.
        observe(locationError()) {
            it?.let {
                showWrongLocationDialogError(it)
            }
        }
        observe(grandLocationPermission()) { it?.let { getLocation() } }
    }

    /**
     * The overlay shown here is hidden by locationListener on either outcome. Without that, a
     * failed request would leave it on screen.
     */
    private fun getLocation() {
        showLocationProgress()
        locationManager.get()
    }

    /**
     * The flag is saved before the dialog appears, so the alert is shown at most once even if it
     * is dismissed without OK.
     */
    private fun showFinishFirstShiftAlert() {
        shiftsProvider.isFinishFirstShiftWasShown = true
        requireContext().showInfoDialog(
            title = null,
            info = R.string.alert_finish_first_shift,
            btnPositiveText = R.string.ok,
            btnNegativeText = null,
            function = {
                findNavController().popBackStack()
            }
        )
    }

    /**
     * Sets the title and help menu on the parent container's toolbar. The hard casts mean the
     * parent must be a JobDetailContainerFragment with a created view, or this throws. NEW and
     * PENDING get a title only, FINISH_SHIFT adds Help and Report issue, and every other type also
     * offers Cancel.
     */
    private fun initJob(type: OrderType?) {
        if (type == OrderType.NEW || type == OrderType.PENDING) {
            (parentFragment as JobDetailContainerFragment).requireView()
                .findViewById<ToolbarPellaVio>(R.id.toolbar)
                .setTitle(getString(R.string.job_detail_title))
        } else if (type == OrderType.FINISH_SHIFT) {
            with((parentFragment as JobDetailContainerFragment).requireView()
                .findViewById<ToolbarPellaVio>(R.id.toolbar)) {
                setTitle(getString(R.string.order_detail))
                setRightDrawable(R.drawable.ic_question)
                addRightClickListener {
                    val anchor =
                        (parentFragment as JobDetailContainerFragment).requireView()
                            .findViewById<View>(R.id.vDialogView)
                    val popupTitles = resources.getStringArray(R.array.shift_detail)
                    anchor.showPopup(
                        popupTitles,
                        DropdownArrayAdapter(
                            requireContext(),
                            R.layout.view_popup_item_shift,
                            resources.getStringArray(R.array.shift_detail)
                        ),
                        { id ->
                            if (id == JobMenu.HELP.value) {
                                findNavController().navigate(
                                    R.id.action_jobDetailContainerFragment_to_helpFragment
                                )
                            } else if (id == JobMenu.ISSUE.value)
                                // The report screen receives this job's id under JOB_ID.
                                findNavController().navigate(
                                    R.id.action_jobDetailContainerFragment_to_reportIssueFragment,
                                    bundleOf(JOB_ID to jobId)
                                )
                        },
                        style = R.style.PopupWindow,
                    )
                }
            }
        } else {
            with((parentFragment as JobDetailContainerFragment).requireView()
                .findViewById<ToolbarPellaVio>(R.id.toolbar)) {
                setRightDrawable(R.drawable.ic_question)
                setTitle(getString(R.string.shift_detail_title))
                addRightClickListener {
                    val anchor =
                        (parentFragment as JobDetailContainerFragment).requireView()
                            .findViewById<View>(R.id.vDialogView)
                    val popupTitles = resources.getStringArray(R.array.shift_detail)
                    anchor.showPopup(
                        popupTitles,
                        DropdownArrayAdapter(
                            requireContext(),
                            R.layout.view_popup_item_shift,
                            resources.getStringArray(R.array.shift_detail)
                        ),
                        { id ->
                            if (id == JobMenu.HELP.value) {
                                findNavController().navigate(
                                    R.id.action_jobDetailContainerFragment_to_helpFragment
                                )
                            } else if (id == JobMenu.ISSUE.value)
                                findNavController().navigate(
                                    R.id.action_jobDetailContainerFragment_to_reportIssueFragment,
                                    bundleOf(JOB_ID to jobId)
                                )
                            else if (id == JobMenu.CANCEL.value) {
                                if (type == OrderType.IN_PROGRESS) {
                                    // Cancelling always asks for confirmation first; only the
                                    // positive action calls cancelShift.
                                    requireContext().showInfoDialogWithCancel(
                                        title = R.string.confirmation,
                                        info = R.string.confirmation_cancel_shift_driver
                                    ) {
                                      viewModel.cancelShift(jobId)
                                    }
                                } else {
                                    requireContext().showInfoDialogWithCancel(
                                        title = R.string.confirmation,
                                        info = R.string.confirmation_cancel_shift_driver,
                                    ) {
                                        viewModel.cancelShift(jobId)
                                    }
                                }
                            }
                        },
                        style = R.style.PopupWindow,
                    )
                }
            }
        }
    }


    /**
     * Chooses which bottom control is visible and what it does for the job's state. The swipeable
     * button resets itself to unchecked after each full swipe so it can be used again if the next
     * step is abandoned.
     */
    private fun setButtons(type: OrderType, startTime: Long, transport: DriverTransport?) {
        // The start time is converted to local time and compared with now. Example: a job starting
        // at 09:00 viewed at 09:30 gets the urgent Apply label, while one viewed at 08:30 keeps
        // the default text.
        if (startTime.toLocalFormat() < Calendar.getInstance().timeInMillis) {
            requireView().findViewById<MaterialButton>(R.id.btnApply).text =
                requireView().findViewById<MaterialButton>(R.id.btnApply).context.getText(R.string.apply_urgent)
        }
        when (type) {
            // Apply sends the transport currently selected in the list at tap time, not the
            // selectedTransport field received with the result.
            OrderType.NEW -> {
                requireView().findViewById<MaterialButton>(R.id.btnApply).show()
                requireView().findViewById<MaterialButton>(R.id.btnApply).onClick {
                    applyJob(jobId, controller.selectedTransport)
                }
                requireView().findViewById<MaterialButton>(R.id.btnWithdraw).hide()
            }
            OrderType.PENDING -> {
                requireView().findViewById<MaterialButton>(R.id.btnWithdraw).show()
                requireView().findViewById<MaterialButton>(R.id.btnApply).hide()
                requireView().findViewById<MaterialButton>(R.id.btnWithdraw).onClick {
                    cancelJob(jobId)
                }
            }
            OrderType.UPCOMING -> {
                requireView().findViewById<SwipeableButton>(R.id.btnSwipeable).show()

                requireView().findViewById<SwipeableButton>(R.id.btnSwipeable)
                    .setOnStateChanged { checked ->
                        if (checked) {
                            requireView().findViewById<SwipeableButton>(R.id.btnSwipeable)
                                .setCheckedAnimated(false)
                            // isBike is true when no transport is known or when it equals BIKE.
                            // The confirmation screen opened by onMyWay later reports back through
                            // CONFIRM_READY.
                            onMyWay(
                                jobId,
                                (transport?.type ?: TransportType.BIKE) == TransportType.BIKE
                            )
                        }
                    }
            }
            OrderType.ON_THE_WAY -> {
                requireView().findViewById<SwipeableButton>(R.id.btnSwipeable).show()
                requireView().findViewById<SwipeableButton>(R.id.btnSwipeable).apply {
                    // Checked and unchecked texts are the same, so the label does not change
                    // during the swipe.
                    checkedText = context.getString(R.string.clock_in)
                    uncheckedText = (
                        context.getString(R.string.clock_in)
                    )
                    setOnStateChanged { checked ->
                        if (checked) {
                            setCheckedAnimated(false)
                            clockIn(jobId)
                        }
                    }
                }
            }
            OrderType.IN_PROGRESS -> {
                requireView().findViewById<SwipeableButton>(R.id.btnSwipeable).show()
                requireView().findViewById<SwipeableButton>(R.id.btnSwipeable).apply {
                    checkedText = context.getString(R.string.finish_shift)
                    uncheckedText = (
                        context.getString(R.string.finish_shift)
                    )
                    setOnStateChanged { checked ->
                        if (checked) {
                            setCheckedAnimated(false)
                            viewModel.endJob(jobId)
                        }
                    }
                }
            }
            // A finished shift offers no bottom action, so both controls are hidden.
            OrderType.FINISH_SHIFT -> {
                requireView().findViewById<MaterialButton>(R.id.btnApply).hide()
                requireView().findViewById<SwipeableButton>(R.id.btnSwipeable).hide()
            }
            else -> {
                requireView().findViewById<MaterialButton>(R.id.btnApply).show()
                requireView().findViewById<MaterialButton>(R.id.btnWithdraw).hide()
            }
        }
    }

    /**
     * Drivers who have not viewed the tutorial are sent to the tutorial prompt instead, and
     * nothing is applied.
     */
    override fun applyJob(id: Int, type: String) {
        if (accountManager.hasTutorialBeenViewed()) {
            showJobConfirmationAlert(id, type)
        } else {
            showShiftTutorialVideoAlert()
        }
    }

    /**
     * After OK, the job is applied with the last known location when it can be read. If the task
     * fails or permission is missing, null is sent, and a successful task can also yield null when
     * no fix is cached.
     */
    private fun showJobConfirmationAlert(id: Int, type: String) {
      requireContext().showInfoDialog(
            title = R.string.alert_job_confirmation_title,
            info = R.string.alert_job_confirmation_description,
            btnPositiveText = R.string.ok,
            btnNegativeText = R.string.cancel,
            function = {
                val applyAction: (Location?) -> Unit = { location ->
                    viewModel.applyJobWithLocation(
                        id,
                        type,
                        location
                    )
                }

                if (isLocationPermissionsGranted()) {
                    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                        applyAction(location)
                    }.addOnFailureListener {
                        applyAction(null)
                    }
                } else {
                    applyAction(null)
                }
            }
        )
    }

    private fun showShiftTutorialVideoAlert() {
       requireContext().showInfoDialog(
            title = R.string.warning,
            info = R.string.alert_tutorial_video,
            btnPositiveText = R.string.btn_okay,
            btnNegativeText = R.string.cancel,
            function = {
                moveToShiftVideoTutorial()
            }
        )
    }

    /**
     * Navigates through the activity's main controller instead of this fragment's. It does nothing
     * if the activity is not a MainNavigationProvider or has no controller.
     */
    private fun moveToShiftVideoTutorial() {
        (activity as? MainNavigationProvider)?.mainNavController?.navigate(R.id.shiftVideoTutorialFragment)
    }

    override fun cancelJob(id: Int) {
        viewModel.cancelJob(id)
    }

    /**
     * No call is placed here; the dialer opens only when the view model emits a granted result
     * through grandCallPermission.
     */
    override fun call(managerPhone: String?) {
        managerPhone?.let { viewModel.checkCallPermission(it) }
    }

    /**
     * Passes the job id and isBike to the confirmation screen, whose answer arrives through the
     * CONFIRM_READY listener.
     */
    override fun onMyWay(id: Int, isBike: Boolean) {
        findNavController().navigate(
            R.id.action_jobDetailContainerFragment_to_confirmationReadyToWorkFragment,
            bundleOf(
                JOB_ID to id,
                IS_BIKE to isBike
            )
        )
    }

    /**
     * Clocks in with the last known location when permission allows. On task failure or missing
     * permission it uses the overload without a location.
     */
    override fun clockIn(id: Int) {
        if (isLocationPermissionsGranted()) {
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    viewModel.clockIn(
                        id,
                        location
                    )
                }
                .addOnFailureListener {
                    viewModel.clockIn(id)
                }
        } else {
            viewModel.clockIn(id)
        }
    }

    /**
     * Returns true only when both fine and coarse location are granted; one alone is not enough.
     */
    private fun isLocationPermissionsGranted(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun navigate(address: String) {
        startActivity(Intent().openDirection(address))
    }

    /**
     * Called by the controller to switch the Apply label to the timed urgent text.
     */
    override fun updateApplyText() {
        requireView().findViewById<MaterialButton>(R.id.btnApply)
            ?.apply {
                text = getString(R.string.apply_with_time_urgent)
            }
    }

    /**
     * The dialog's action is an empty lambda, so closing it triggers nothing else.
     */
    override fun openInfoEstimation(approx: ApproximatePriceEntity) {
        requireContext().showInitialEstimationDialog(approx) {
        }
    }

    /**
     * Custom dialog with a transparent window and no title; it can be dismissed by tapping
     * outside. Confirm asks the view model to recheck location permission and closes, while OK
     * only closes. tvError shows the message text sent by the view model.
     */
    private fun showWrongLocationDialogError(error: String) {
        Dialog(requireContext(), R.style.WideDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.view_wrong_location_alert_dialog)
            this.findViewById<View>(R.id.btnConfirmLocation).onClick {
                viewModel.checkLocationPermission()
                dismiss()
            }
            this.findViewById<View>(R.id.btnOk).onClick {
                dismiss()
            }
            this.findViewById<AppCompatTextView>(R.id.tvError).text = error
            show()
        }
    }

    private fun showLocationProgress() {
        requireView().findViewById<ConstraintLayout>(R.id.llLocationProgress).showAnim()
    }

    private fun hideLocationProgress() {
        requireView().findViewById<ConstraintLayout>(R.id.llLocationProgress).hideAnim()
    }

    /**
     * Continuing calls applyJob directly, without the location lookup used in
     * showJobConfirmationAlert.
     */
    private fun showTooMuchDistanceDialog(id: Int, type: String) {
        requireContext().showInfoDialogWithCancel(
            info = R.string.too_much_distance,
            btnPositive = R.string.btn_continue
        ) {
            viewModel.applyJob(id, type)
        }
    }

    companion object {

        /**
         * These keys must match the ones the sending screens use for their fragment results and
         * bundles.
         */
        private const val JOB_DETAIL = "job_detail"
        private const val JOB_ID = "job_id"
        private const val SELECTED_TRANSPORT = "selected_transport"

        private const val CONFIRM_READY = "confirm_ready"
        /**
         * Has the same value as JOB_ID, so the job id in the confirmation result and the one in
         * the navigation arguments share a key name.
         */
        private const val JOB_CONFIRM_ID = "job_id"
        private const val IS_BIKE = "is_bike"
        private const val ACCEPTABLE_TIME_PERIOD_IN_MILLIS = 1000L
        /**
         * Applied to both provider wait periods in locationConfiguration.
         */
        private const val WAIT_PERIOD_IN_MILLIS = 10000L
    }


}
