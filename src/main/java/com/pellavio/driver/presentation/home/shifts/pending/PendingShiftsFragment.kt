/*
 * Shows the driver's pending jobs in a paged list that can be refreshed by swiping. Jobs are
 * fetched near the device's last known location when either location permission is granted, and at
 * 0.0, 0.0 otherwise. The view model drives loading: initViewModel binds its permission result,
 * apply events, list data and errors to the views. onResume and swipe-to-refresh reset paging and
 * reload, and reaching the end of the list asks for a permission check whose result fetches the
 * next page. The fragment also listens to the list controller, confirming cancellations and
 * opening job details.
 */
package com.pellavio.driver.presentation.home.shifts.pending

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.pellavio.base.view.showInfoDialogWithCancel
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.shifts.pending.epoxy.PaddingJobsController
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_pending_shifts.*
import javax.inject.Inject
import com.pellavio.base.extensions.platform.manageVisibility

@AndroidEntryPoint
class PendingShiftsFragment : Hilt_PendingShiftsFragment(), PaddingJobsController.Listener {

    override val layoutRes: Int
        get() = R.layout.fragment_pending_shifts

    private val viewModel: PendingShiftsViewModel by viewModels()
    /**
     * Gates the end-of-list trigger; it starts true and is cleared right after scrolling first
     * requests more data, and set again when that page arrives or the request fails.
     */
    private var isLoaded = true

    @Inject
    lateinit var controller: PaddingJobsController

    /**
     * Lazy, so the client is only built on first use, once the fragment is attached and
     * requireActivity cannot throw.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(true)
        initSwipeRefresh()
        initRecyclerView()
        initViewModel()
    }

    private fun initSwipeRefresh() {
        swipeRefresh.setOnRefreshListener {
            // Paging is reset before the fetch so the reload starts from the first page.
            viewModel.resetPaging()
            // Either the fine or the coarse grant is enough. lastLocation may deliver null, and
            // then both coordinates fall back to 0.0, the same values used without permission.
            if ((ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
                || (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                fusedLocationClient.lastLocation.addOnSuccessListener {
                    viewModel.getJobsPadding(
                        it?.latitude ?: 0.0,
                        it?.longitude ?: 0.0
                    )
                }
            } else {
                loadJobWithoutLocation()
            }
        }
    }

    private fun initRecyclerView() {
        controller.setListener(this)
        // Without an item animator, list changes from setData show at once instead of animating.
        rvPadding.itemAnimator = null
        rvPadding.adapter = controller.adapter
        // Requests the next page once the end of the list becomes visible
        rvPadding.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: LinearLayoutManager =
                    rvPadding.layoutManager as LinearLayoutManager
                // Triggers when the last item is on screen, for example 5 visible children from
                // position 15 of 20 items gives 20 >= 20. The nested checks exclude a -1 position
                // (no visible item) and an empty list.
                if (layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= layoutManager.itemCount
                ) {
                    if (layoutManager.findFirstVisibleItemPosition() >= 0) {
                        if (layoutManager.itemCount >= 1) {
                            if (isLoaded) {
                                viewModel.checkPermission()
                                isLoaded = false
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs on every return to this screen, in addition to the permission check made in
     * initViewModel.
     */
    override fun onResume() {
        super.onResume()
        viewModel.resetPaging()
        if ((ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
            || (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            fusedLocationClient.lastLocation.addOnSuccessListener {
                viewModel.getJobsPadding(
                    it?.latitude ?: 0.0,
                    it?.longitude ?: 0.0
                )
            }
        } else {
            loadJobWithoutLocation()
        }
    }

    private fun initViewModel() {
        viewModel.run {
            setRxPermission(RxPermissions(this@PendingShiftsFragment))
            checkPermission()
            // A null or false result is handled the same way, loading jobs without a location.
            observe(grandPermission()) {
                if (it != null) {
                    if (it) {
                        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                            getJobsPadding(
                                location?.latitude ?: 0.0,
                                location?.longitude ?: 0.0
                            )
                        }
                    } else loadJobWithoutLocation()
                } else {
                    loadJobWithoutLocation()
                }
            }
            // After an apply event, paging restarts and the permission check runs again, and its
            // result reloads the list through the observer above.
            observe(applied()) {
                viewModel.resetPaging()
                viewModel.checkPermission()
            }
            observe(driverRestaurant()) {
                it?.run {
                    onDataNotNull {
                        // The pair carries the load-more flag first and the job list second. An
                        // empty list shows the empty state and hides the RecyclerView.
                        val loadMoreFlag = it.first
                        val list = it.second
                        swipeRefresh.isRefreshing = false
                        containerEmptyState.manageVisibility(list.isEmpty())
                        rvPadding.manageVisibility(list.isNotEmpty())
                        controller.setData(list, loadMoreFlag)
                        isLoaded = true
                    }
                    onLoadFinished {
                        hideProgress()
                    }
                }
            }
            observe(error()) {
                if (it != null) {
                    swipeRefresh.isRefreshing = false
                    isLoaded = true
                    handleFailure(it)
                }
            }
        }
    }

    /**
     * The job is only cancelled after the user confirms the notice dialog.
     */
    override fun cancelJob(id: Int) {
        requireContext().showInfoDialogWithCancel(
            R.string.notice,
            R.string.withdraw_cancel_description,
            function = {
                viewModel.cancelJob(id)
            })
    }

    private fun loadJobWithoutLocation() {
        viewModel.getJobsPadding(0.0, 0.0)
    }

    override fun openDetails(id: Int, idTransport: Int) {
        // The destination must read the job and transport ids under the same keys defined in the
        // companion object.
        findNavController().navigate(
            R.id.action_shiftsFragment_to_jobDetailFragment,
            bundleOf(
                JOB_ID to id,
                SELECTED_TRANSPORT to idTransport
            )
        )
    }

    companion object {
        private const val JOB_ID = "job_id"
        private const val SELECTED_TRANSPORT = "selected_transport"
    }
}
