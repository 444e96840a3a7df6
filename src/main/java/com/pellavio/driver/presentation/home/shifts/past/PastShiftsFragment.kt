/*
 * Shows the driver's past jobs as a paged list. When location permission is granted, it loads them
 * with the device's last known location; otherwise it uses 0.0, 0.0. Swipe-to-refresh and
 * scrolling to the end both go through checkPermission. The grant result then calls getJobsPast,
 * and the driverRestaurant result fills the injected controller and switches between the list and
 * the empty state. The isLoaded flag links the scroll listener and that result observer, so a new
 * page is requested only after the previous one has delivered data or failed.
 */
package com.pellavio.driver.presentation.home.shifts.past

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.shifts.upcoming.epoxy.UpcomingShiftController
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_past_shifts.*
import com.pellavio.base.extensions.platform.manageVisibility

@AndroidEntryPoint
class PastShiftsFragment : Hilt_PastShiftsFragment(), UpcomingShiftController.Listener {

    @Inject
    lateinit var controller: UpcomingShiftController

    override val layoutRes: Int = R.layout.fragment_past_shifts

    private val viewModel: PastShiftsViewModel by viewModels()

    // Starts true so the first scroll to the end can request a page. It is cleared when a request
    // is sent and set again only when a result with data arrives.
    private var isLoaded = true

    // Lazy because it needs the host activity, so it is created on first use rather than at
    // construction.
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun initUI(savedInstanceState: Bundle?) {
        initSwipeRefresh()
        initRecyclerView()
        initViewModel()
    }

    private fun initSwipeRefresh() {
        swipeRefresh.setOnRefreshListener {
            // Paging is reset before the permission check, so the reload that follows starts from
            // a clean paging state.
            viewModel.resetPaging()
            viewModel.checkPermission()
        }
    }

    private fun initRecyclerView() {
        with(rvPast) {
            itemAnimator = null
            adapter = controller.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager = layoutManager as LinearLayoutManager
                    // Request the next page once the end of the list is visible
                    val totalItemCount = manager.childCount + manager.findFirstVisibleItemPosition()
                    // With 10 items, the first visible at position 4 and 6 children shown, 6 + 4 =
                    // 10 >= 10, so the end is reached. The other checks skip an empty list and the
                    // -1 returned when nothing is visible.
                    if (totalItemCount >= manager.itemCount && manager.findFirstVisibleItemPosition() >= 0 && manager.itemCount >= 1) {
                        if (isLoaded) {
                            viewModel.checkPermission()
                            isLoaded = false
                        }
                    }
                }
            })
        }
    }

    private fun initViewModel() {
        viewModel.setRxPermission(RxPermissions(this))
        viewModel.checkPermission()

        // A null or false grant loads without location. A true grant reads the last location,
        // which can itself be null, so each coordinate then falls back to 0.0.
        observe(viewModel.grandPermission()) {
            if (it != null) {
                if (it) {
                    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                        viewModel.getJobsPast(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
                    }
                } else {
                    loadJobWithoutLocation()
                }
            } else {
                loadJobWithoutLocation()
            }
        }

        observe(viewModel.driverRestaurant()) { resource ->
            if (resource != null) {
                resource.onDataNotNull { data ->
                    swipeRefresh.isRefreshing = false
                    val (hasReachedMax, jobs) = data
                    containerEmptyState.manageVisibility(jobs.isEmpty())
                    rvPast.manageVisibility(jobs.isNotEmpty())
                    // The listener is attached before the data is set, so rebuilt items report
                    // clicks back to this fragment.
                    controller.setListener(this)
                    controller.setData(jobs, hasReachedMax)
                    // Re-opens the scroll gate only after a page with data has been shown.
                    isLoaded = true
                }
                // The progress indicator is hidden on every finished load, with or without data.
                resource.onLoadFinished {
                    hideProgress()
                }
            }
        }

        observe(viewModel.error()) {
            if (it != null) {
                swipeRefresh.isRefreshing = false
                isLoaded = true
            }
            it?.run(::handleFailure)
        }
    }

    private fun loadJobWithoutLocation() {
        viewModel.getJobsPast(0.0, 0.0)
    }

    override fun itemClicked(jobId: Int) {
        // The job id travels under the same key held in JOB_ID.
        findNavController().navigate(R.id.action_shiftsFragment_to_jobDetailFragment, bundleOf("job_id" to jobId))
    }

    // These listener callbacks do nothing here; past jobs only react to item clicks.
    override fun onMyWay(jobId: Int, isBike: Boolean) {
        // not used
    }

    override fun clockIn(jobId: Int) {
        // not used
    }

    override fun finishShift(jobId: Int) {
        // not used
    }

    companion object {
        private const val JOB_ID = "job_id"
    }
}
