/*
 * Shows the driver's upcoming shifts in a paged list and sends row actions either to navigation or
 * to the view model. Every load goes through the view model's permission check. Its grant result
 * decides whether jobs are fetched with the last known device coordinates or with 0.0, 0.0. The
 * loaded data then drives the empty state, an insurance banner and the controller. Resuming,
 * pull-to-refresh and scrolling to the end all repeat that check, while fragment results from
 * other screens start location tracking or open onboarding.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.utils.permissions.PermissionsHelper
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.shifts.upcoming.epoxy.UpcomingShiftController
import com.pellavio.driver.service.location.LocationService
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import data.net.base.VerificationStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_upcoming_shifts.*
import javax.inject.Inject

@AndroidEntryPoint
class UpcomingShiftsFragment :
    Hilt_UpcomingShiftsFragment(),
    UpcomingShiftController.Listener {

    /**
     * Keys for fragment results received from other screens, plus the argument keys put in
     * navigation bundles.
     */
    companion object {
        private const val CONFIRM_READY = "confirm_ready"
        private const val JOB_CONFIRM_ID = "job_id"
        private const val TRANSPORT_SETTED = "transport_setted"
        private const val SENDED = "sended"

        private const val JOB_ID = "job_id"
        private const val IS_BIKE = "is_bike"
    }

    @Inject
    lateinit var controller: UpcomingShiftController
    override val layoutRes = R.layout.fragment_upcoming_shifts
    private val viewModel by viewModels<UpcomingShiftsViewModel>()
    private val permissionsHelper by lazy { PermissionsHelper(this) }
    /**
     * Set to false once the end-of-list load has fired, so later scroll events at the end do not
     * fire it again until that page has arrived.
     */
    private var isLoaded = true
    override val emptyListTextRes = R.string.dont_any_upcoming_shift
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun initUI(savedInstanceState: Bundle?) {
        initRecyclerView()
        initViewModel()
        initSwipeRefresh()
        initResultListener()
    }

    private fun initResultListener() {
        // Marks the confirmed job as on the way, then asks for location permission and starts
        // LocationService only if permission ended up granted.
        setFragmentResultListener(CONFIRM_READY) { _, bundle ->
            viewModel.onMyWay(bundle.getInt(JOB_CONFIRM_ID))
            permissionsHelper.requestLocationPermissions {
                if (permissionsHelper.isLocationPermissionGranted()) {
                    LocationService.start(requireContext())
                }
            }
        }

        // A missing SENDED flag defaults to false, so only an explicit true opens onboarding.
        setFragmentResultListener(TRANSPORT_SETTED) { _, bundle ->
            if (bundle.getBoolean(SENDED, false)) {
                findNavController().navigate(R.id.action_shiftsFragment_to_onboardingFragment)
            }
        }
    }

    /**
     * Paging is reset first so the load that checkPermission leads to starts from the beginning.
     */
    private fun initSwipeRefresh() = swipeRefresh.setOnRefreshListener {
        viewModel.resetPaging()
        viewModel.checkPermission()
    }

    /**
     * Reloads from the first page each time the fragment returns to the foreground, on top of the
     * first check made in initViewModel.
     */
    override fun onResume() {
        super.onResume()
        viewModel.resetPaging()
        viewModel.checkPermission()
    }

    private fun initRecyclerView() = rvUpcomming.run {
        itemAnimator = null
        adapter = controller.adapter
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = layoutManager as LinearLayoutManager
                // Fires when the last item is on screen: with 5 visible children, first visible
                // position 15 and 20 items, 5 + 15 >= 20. The position test excludes -1, and
                // itemCount >= 1 skips an empty list.
                if (layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= layoutManager.itemCount
                    && layoutManager.findFirstVisibleItemPosition() >= 0
                    && layoutManager.itemCount >= 1 && isLoaded) {

                    viewModel.checkPermission()
                    isLoaded = false
                }
            }
        })
    }

    /**
     * lastLocation is read only in the granted branch.
     */
    @SuppressLint("MissingPermission")
    private fun initViewModel() = viewModel.run {
        // The view model receives an RxPermissions tied to this fragment before the first
        // checkPermission call.
        setRxPermission(RxPermissions(this@UpcomingShiftsFragment))
        checkPermission()

        // A null result is handled like a refusal. When permission is granted, a null location
        // falls back to 0.0 for both coordinates, the same values loadJobWithoutLocation sends.
        observe(grandPermission()) {
            it?.let {
                if (it) {
                    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                        getJobsUpcoming(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
                    }
                } else loadJobWithoutLocation()
            } ?: run {
                loadJobWithoutLocation()
            }
        }

        observe(driverRestaurant()) {
            it?.run {
                onDataNotNull {
                    val (status, list, driver) = it
                    initInsuranceBan(
                        tvDescription,
                        tvStartOnboarding,
                        driver ?: VerificationStatus.NEW
                    )
                    // A null list counts as empty: the empty state shows, the list hides and the
                    // controller gets an empty list.
                    containerEmptyState.manageVisibility((list?.isEmpty()) ?: true)
                    rvUpcomming.manageVisibility((list?.isNotEmpty()) ?: false)
                    // The listener is set before setData so the rows built from this data can call
                    // back into the fragment.
                    controller.setListener(this@UpcomingShiftsFragment)
                    controller.setData(list ?: emptyList(), status)
                    isLoaded = true
                }

                // Clears both the progress indicator and the swipe spinner, whatever the load's
                // outcome.
                onLoadFinished {
                    hideProgress()
                    swipeRefresh.isRefreshing = false
                }
            }
        }

        // Null failures are ignored.
        observe(error()) { failure ->
            failure?.let {
                swipeRefresh.isRefreshing = false
                isLoaded = true
                handleFailure(it)
            }
        }
    }

    override fun moveToSelectTransportScreen() =
        findNavController().navigate(R.id.action_shiftsFragment_to_selectTransportFragment)

    override fun moveToOnboardingScreen() =
        findNavController().navigate(R.id.action_shiftsFragment_to_onboardingFragment)

    private fun loadJobWithoutLocation() = viewModel.getJobsUpcoming(0.0, 0.0)

    override fun onMyWay(jobId: Int, isBike: Boolean) = findNavController().navigate(
            R.id.action_shiftsFragment_to_confirmationReadyToWorkFragment,
            bundleOf(JOB_ID to jobId, IS_BIKE to isBike)
        )

    /**
     * Clocking in and finishing a shift go straight to the view model without navigating.
     */
    override fun clockIn(jobId: Int) = viewModel.clockIn(jobId)

    override fun finishShift(jobId: Int) = viewModel.endJob(jobId)

    override fun itemClicked(jobId: Int) = findNavController().navigate(
        R.id.action_shiftsFragment_to_jobDetailFragment,
        bundleOf(JOB_ID to jobId)
    )
}
