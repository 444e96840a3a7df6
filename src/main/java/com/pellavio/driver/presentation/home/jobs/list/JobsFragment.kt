/*
 * Shows the driver's list of nearby jobs and routes the driver from it to job details, transport
 * selection or onboarding. On view setup the fragment wires swipe-to-refresh, an end-of-list
 * scroll listener and the delivery-status switch, then subscribes to JobsViewModel streams. The
 * permission result from those streams triggers the first jobs load, with the device location or
 * with 0.0, 0.0 when location is unavailable. Loaded data flows back through driverRestaurant into
 * JobsController, which renders the rows and calls back through the Listener methods here. Launch
 * intent extras from a notification can also send the user straight to a job screen.
 */
package com.pellavio.driver.presentation.home.jobs.list

import android.location.Location
import android.os.Bundle
import android.text.SpannableString
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.getCompatColor
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.extensions.platform.isLocationEnable
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.show
import com.pellavio.base.utils.permissions.PermissionsHelper
import com.pellavio.base.utils.spanColor
import com.pellavio.base.view.showInfoDialog
import com.pellavio.base.view.showInfoDialogWithCancel
import com.pellavio.driver.R
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.presentation.MainActivity
import com.pellavio.driver.presentation.home.jobs.list.epoxy.JobsController
import com.pellavio.driver.service.NotificationsEvent
import com.pellavio.driver.service.location.LocationService
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import core.experimental.ext.observeOnceRespectState
import dagger.hilt.android.AndroidEntryPoint
import data.net.base.VerificationStatus
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.FadeInRightAnimator

/**
 * Hilt injects accountManager and controller before initUI runs, and the fragment also serves as
 * the controller's listener for row actions.
 */
@AndroidEntryPoint
class JobsFragment : Hilt_JobsFragment(), JobsController.Listener {

  @Inject
  lateinit var accountManager: AccountManager

  @Inject
  lateinit var controller: JobsController

  override val layoutRes: Int = R.layout.fragment_jobs

  internal val viewModel by viewModels<JobsViewModel>()

  /**
   * Gates the scroll-triggered page load so that one reached-end event starts one request; it is
   * cleared as soon as a request is issued and set again when its page arrives.
   */
  private var isLoaded = true

  private val permissionsHelper by lazy { PermissionsHelper(this) }
  /**
   * Lazy because requireActivity only works once the fragment is attached.
   */
  internal val fusedLocationClient: FusedLocationProviderClient by lazy {
    LocationServices.getFusedLocationProviderClient(requireActivity())
  }

  override val emptyListTextRes: Int = R.string.no_jobs

  /**
   * Kept in a field so updateDeliveryOrdersStatus can detach and reattach the same instance around
   * programmatic changes.
   */
  private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
    viewModel.changeDeliveryOrdersStatus(status = isChecked)
  }

  /**
   * Order matters here. The progress indicator is shown before initViewModel subscribes, so the
   * first driverRestaurant load-finished callback can hide it. The notification check runs last,
   * after the observers are in place. Every helper calls requireView, so this must run once the
   * view exists.
   */
  override fun initUI(savedInstanceState: Bundle?) {
    setBottomNavigationNeed(true)
    initSwipeRefresh()
    showProgress()
    initRecyclerView()
    initDeliveryOrdersStatusListeners()
    initViewModel()
    checkNotificationExtra()
  }

  /**
   * Reads the notification type from the "notification_type" extra, or failing that from the
   * "event" extra via toString, and maps it to a destination; unknown or absent types leave the
   * list on screen.
   */
  private fun checkNotificationExtra() {
    val typeString =
      requireActivity().intent.getStringExtra("notification_type") ?: requireActivity().intent.extras?.get(
        "event",
      )
        ?.toString()

    when (NotificationsEvent.fromString(type = typeString)) {
      NotificationsEvent.NEW_ORDER_NEAR_YOU -> {
        // The id may arrive as an Int extra or as a String, and -1 is the "not an Int" sentinel.
        // An Int extra of 5 is used directly, while a String "5" falls through and is parsed to 5.
        val orderId =
          if (requireActivity().intent.getIntExtra("order_id", -1) != -1) {
            requireActivity().intent.getIntExtra("order_id", -1)
          } else {
            (requireActivity().intent.extras?.get("order_id") as? String)?.toInt()
          }
        // SELECTED_TRANSPORT is -1 here because no transport has been picked from a notification,
        // unlike openDetails, which asks the controller.
        findNavController().navigate(
          R.id.action_jobsFragment_to_jobDetailFragment,
          bundleOf(JOB_ID to orderId, SELECTED_TRANSPORT to -1),
        )
        // The extras are removed after navigating because initUI runs again whenever this view is
        // recreated. If the extras stayed on the activity intent, the same notification would
        // redirect the user every time.
        requireActivity().intent?.removeExtra("notification_type")
        requireActivity().intent?.removeExtra("event")
        requireActivity().intent?.removeExtra("order_id")
      }
      NotificationsEvent.TRANSPORT_WAITING -> {
        val orderId =
          if (requireActivity().intent.getIntExtra("order_id", -1) != -1) {
            requireActivity().intent.getIntExtra("order_id", -1)
          } else {
            (requireActivity().intent.extras?.get("order_id") as? String)?.toInt()
          }
        findNavController().navigate(
          R.id.action_jobsFragment_to_selectTransportFragment,
          bundleOf(JOB_ID to orderId, SELECTED_TRANSPORT to -1),
        )
        requireActivity().intent?.removeExtra("notification_type")
        requireActivity().intent?.removeExtra("event")
        requireActivity().intent?.removeExtra("order_id")
      }
      NotificationsEvent.JOB_PROPOSITION -> {
        val orderId =
          if (requireActivity().intent.getIntExtra("order_id", -1) != -1) {
            requireActivity().intent.getIntExtra("order_id", -1)
          } else {
            (requireActivity().intent.extras?.get("order_id") as? String)?.toInt()
          }
        findNavController().navigate(
          R.id.action_jobsFragment_to_jobDetailFragment,
          bundleOf(JOB_ID to orderId, SELECTED_TRANSPORT to -1),
        )
        requireActivity().intent?.removeExtra("notification_type")
        requireActivity().intent?.removeExtra("event")
        requireActivity().intent?.removeExtra("order_id")
      }
      else -> {
        // Any other event type causes no navigation.
        null
      }
    }
  }

  /**
   * A refresh resets paging and then re-runs the permission check, whose grandPermission result in
   * initViewModel reloads the list.
   */
  private fun initSwipeRefresh() = with(requireView()) {
    findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
      viewModel.resetPaging()
      viewModel.checkPermission()
    }
  }

  override fun onPause() {
    super.onPause()
    hideProgress()
  }

  /**
   * The animator starts as null; addAnimation and removeAnimation toggle it at the controller's
   * request.
   */
  private fun initRecyclerView() = with(requireView()) {
    val rvJobs = findViewById<RecyclerView>(R.id.rvJobs)
    rvJobs.itemAnimator = null
    rvJobs.adapter = controller.adapter
    // Loads the next page once the end of the list has been reached
    rvJobs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManger = rvJobs.layoutManager as LinearLayoutManager
        // True once the visible window touches the last item: with 5 children shown from position
        // 15 and 20 items, 5 + 15 >= 20.
        val hasReachedEnd = layoutManger.childCount + layoutManger.findFirstVisibleItemPosition() >= layoutManger.itemCount

        // A first position of -1 or an empty adapter means nothing is laid out yet, so no page is
        // requested.
        if (hasReachedEnd &&
          layoutManger.findFirstVisibleItemPosition() >= 0 &&
          layoutManger.itemCount >= 1 &&
          isLoaded
        ) {
          if (isLocationPermissionsGranted()) {
            with(requireContext()) {
              if (isLocationEnable()) {
                // Uses the last known fix; a null location still loads, with 0.0 for both
                // coordinates.
                fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                  viewModel.getJobsList(
                    latitude = location?.latitude ?: 0.0,
                    longitude = location?.longitude ?: 0.0,
                  )
                }
              } else {
                loadJobWithoutLocation()
              }
            }
          } else {
            loadJobWithoutLocation()
          }

          // Set synchronously, so further scroll events that arrive before the location callback
          // fires do not queue more loads.
          isLoaded = false
        }
      }
    })
  }

  private fun initDeliveryOrdersStatusListeners() = with(requireView()) {
    findViewById<SwitchCompat>(R.id.switchBritishCitizen).setOnCheckedChangeListener(checkedChangeListener)
    findViewById<AppCompatImageView>(R.id.imgInfo).onClick {
      showDeliveryOrdersStatusAlert()
    }
  }

  /**
   * Starting the service requires a permission request first and only proceeds if that request
   * ends granted; stopping needs no permission.
   */
  private fun manageLocationService(mustRun: Boolean) {
    if (mustRun) {
      permissionsHelper.requestLocationPermissions { _ ->
        if (permissionsHelper.isLocationPermissionGranted()) {
          LocationService.start(requireContext())
        }
      }
    } else {
      LocationService.stop(requireContext())
    }
  }

  private fun showDeliveryOrdersStatusAlert() {
    requireContext().showInfoDialog(
      info = R.string.delivery_orders_status_alert,
      btnPositiveText = R.string.ok,
    ) { }
  }

  /**
   * Registers all observers against this fragment. The RxPermissions instance is handed to the
   * view model before showBackgroundPermissionDialog runs, because that dialog can call
   * checkPermission straight away.
   */
  private fun initViewModel() = with(viewModel) {
    setRxPermission(rxPermission = RxPermissions(this@JobsFragment))
    showBackgroundPermissionDialog()
    // Every non-null permission result loads jobs, using a location only when permission is
    // granted and location is enabled. Afterwards it always refreshes the delivery-order status
    // and the active-shift flag.
    observe(grandPermission()) { isPermissionGranted ->
      isPermissionGranted?.let {
        if (isPermissionGranted) {
          if (requireContext().isLocationEnable()) {
            showProgress()
            (activity as MainActivity).initLocationHelper()
            // Takes one value from the activity's location data after initLocationHelper has set
            // it up, so later location updates do not reload the list.
            (activity as MainActivity).getLocationData().observeOnceRespectState(this@JobsFragment) {
              getJobsList(
                latitude = it?.latitude ?: 0.0,
                longitude = it?.longitude ?: 0.0,
              )
            }
          } else {
            loadJobWithoutLocation()
          }
        } else {
          loadJobWithoutLocation()
        }
        viewModel.getDeliveryOrdersStatus()
        viewModel.getHasActiveShifts()
      }
    }
    observe(driverRestaurant()) { driverRestaurantData ->
      driverRestaurantData?.onDataNotNull { (showPayment, jobs, verificationStatus) ->
        val isEmpty = jobs?.isEmpty() ?: true
        requireView().findViewById<LinearLayout>(R.id.containerEmptyState).manageVisibility(isEmpty)
        // The onboarding prompt shows only above a non-empty list, and only for a driver whose
        // verification is not DONE. An empty list calls initInsuranceBan for the empty-state texts
        // instead.
        requireView().findViewById<LinearLayout>(R.id.containerOnboarding)
          .manageVisibility(!isEmpty && verificationStatus != VerificationStatus.DONE)
        if (isEmpty) {
          initInsuranceBan(
            requireView().findViewById<TextView>(R.id.tvDescription),
            requireView().findViewById<MaterialTextView>(R.id.tvStartOnboarding),
            verificationStatus ?: VerificationStatus.NEW,
          )
        } else {
          initStartOnboarding(requireView().findViewById<MaterialTextView>(R.id.tvStart), verificationStatus ?: VerificationStatus.NEW)
        }

        requireView().findViewById<RecyclerView>(R.id.rvJobs).manageVisibility(!isEmpty)

        // The listener is set again on each emission before setData, so row callbacks reach this
        // fragment.
        controller.run {
          setListener(this@JobsFragment)
          setData(jobs ?: emptyList(), showPayment)
        }
        isLoaded = true
      }
      // Runs on each finished load and ends both the progress indicator and the swipe spinner.
      driverRestaurantData?.onLoadFinished {
        hideProgress()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
      }
    }
    // The pair carries a job id and a transport type; confirming the dialog applies through
    // applyJob without a location.
    observe(tooMuchDistance()) { distanceData ->
      distanceData?.run {
        showTooMuchDistanceDialog(this.first, this.second)
      }
    }
    observe(error()) { msg ->
      msg?.run {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        isLoaded = true
        handleFailure(msg)
      }
    }
    observe(deliveryOrdersStatus()) { status ->
      status?.run {
        updateDeliveryOrdersStatus(status)
      }
    }

    // True starts the background LocationService once permission is granted, and false stops it.
    observe(shouldStartLocationTracking) { shouldUpdate ->
      shouldUpdate?.run {
        manageLocationService(shouldUpdate)
      }
    }
  }

  /**
   * Without location permission, an explanation dialog is shown first, and the permission check
   * starts only once the dialog is confirmed.
   */
  private fun showBackgroundPermissionDialog() {
    if (isLocationPermissionsGranted()) {
      viewModel.checkPermission()
    } else {
      requireContext().showInfoDialog(
        info = R.string.background_location_service_message,
        btnPositiveText = R.string.btn_okay,
      ) {
        viewModel.checkPermission()
      }
    }
  }

  /**
   * Colors only the on or off word within the description: coral red for on and gray for off.
   */
  private fun updateDeliveryOrdersStatus(status: Boolean) {
    val toggleState = getString(if (status) R.string.status_on else R.string.status_off)
    val description = getString(R.string.delivery_orders_status_description, toggleState)

    val toggleStateColorRes = if (status) R.color.coral_red else R.color.gray

    val coloredDescription = SpannableString(description).spanColor(
      description,
      toggleState,
      requireContext().getCompatColor(toggleStateColorRes),
    )
    requireView().findViewById<MaterialTextView>(R.id.tvDeliveryStatus).text = coloredDescription

    // The listener is detached while isChecked is set so the programmatic change is not sent back
    // to changeDeliveryOrdersStatus, then restored so user taps still reach it.
    requireView().findViewById<SwitchCompat>(R.id.switchBritishCitizen).also { switch ->
      switch.setOnCheckedChangeListener(null)
      switch.isChecked = status
      switch.setOnCheckedChangeListener(checkedChangeListener)
    }
  }

  /**
   * Resets paging before the view goes, the same call a swipe refresh makes before reloading.
   */
  override fun onDestroyView() {
    hideProgress()
    viewModel.resetPaging()
    super.onDestroyView()
  }

  /**
   * Coordinates of 0.0, 0.0 are the values passed whenever permission, the location setting or a
   * fix is missing.
   */
  internal fun loadJobWithoutLocation() {
    viewModel.getJobsList(
      latitude = 0.0,
      longitude = 0.0,
    )
  }

  /**
   * A driver who has not viewed the tutorial is sent to it instead of applying.
   */
  override fun applyJob(id: Int, type: String) {
    if (accountManager.hasTutorialBeenViewed()) {
      showJobConfirmationAlert(id, type)
    } else {
      showShiftTutorialVideoAlert()
    }
  }

  private fun showShiftTutorialVideoAlert() {
    requireContext().showInfoDialog(
      title = R.string.warning,
      info = R.string.alert_tutorial_video,
      btnPositiveText = R.string.btn_okay,
      btnNegativeText = R.string.cancel,
      function = { moveToShiftVideoTutorial() },
    )
  }

  /**
   * On confirm, the job is applied with the last known location when permission is granted and
   * location is enabled. A failed lookup or missing permission applies with a null location, and a
   * successful lookup may also pass null.
   */
  private fun showJobConfirmationAlert(id: Int, type: String) {
    requireContext().showInfoDialog(
      title = R.string.alert_job_confirmation_title,
      info = R.string.alert_job_confirmation_description,
      btnPositiveText = R.string.ok,
      btnNegativeText = R.string.cancel,
      function = {
        val applyJobWithLocation: (Location?) -> Unit = { location ->
          viewModel.applyJobWithLocation(
            id = id,
            type = type,
            location = location,
          )
        }

        if (isLocationPermissionsGranted() && requireContext().isLocationEnable()) {
          fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
              applyJobWithLocation(location)
            }
            .addOnFailureListener {
              applyJobWithLocation(null)
            }
        } else {
          applyJobWithLocation(null)
        }
      },
    )
  }

  private fun showTooMuchDistanceDialog(id: Int, type: String) {
    requireContext().showInfoDialogWithCancel(
      info = R.string.too_much_distance,
      btnPositive = R.string.btn_continue,
      function = {
        viewModel.applyJob(
          id = id,
          type = type,
        )
      },
    )
  }

  internal fun isLocationPermissionsGranted(): Boolean {
    return permissionsHelper.isLocationPermissionGranted()
  }

  /**
   * Passes the transport currently chosen for that row in the controller.
   */
  override fun openDetails(id: Int) {
    findNavController().navigate(
      R.id.action_jobsFragment_to_jobDetailFragment,
      bundleOf(JOB_ID to id, SELECTED_TRANSPORT to controller.getSelectedTransport(id)),
    )
  }

  /**
   * Installs a fade-in animator only when none is set, so repeated calls keep the existing one.
   */
  override fun addAnimation() {
    if (requireView().findViewById<RecyclerView>(R.id.rvJobs).itemAnimator == null) {
      requireView().findViewById<RecyclerView>(R.id.rvJobs).itemAnimator = FadeInRightAnimator()
    }
  }

  override fun removeAnimation() {
    requireView().findViewById<RecyclerView>(R.id.rvJobs).itemAnimator = null
  }

  /**
   * Forces the empty state regardless of the last driverRestaurant data.
   */
  override fun showEmptyState() {
    requireView().findViewById<LinearLayout>(R.id.containerEmptyState).show()
    requireView().findViewById<RecyclerView>(R.id.rvJobs).hide()
  }

  override fun moveToSelectTransportScreen() {
    findNavController().navigate(R.id.action_jobsFragment_to_selectTransportFragment)
  }

  override fun moveToOnboardingScreen() {
    findNavController().navigate(R.id.action_jobsFragment_to_onboardingFragment)
  }

  /**
   * Argument keys for the job detail and transport selection destinations.
   */
  companion object {
    private const val JOB_ID = "job_id"
    private const val SELECTED_TRANSPORT = "selected_transport"
  }
}
