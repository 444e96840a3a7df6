/*
 * Shows the driver's completed delivery orders as a list and hides the bottom navigation while it
 * is open. initUI runs the toolbar, list and view-model setup in order. The list setup must come
 * before the observers, because the drops observer feeds the controller whose adapter the
 * RecyclerView already holds. Each drops resource decides whether the empty state or the list is
 * visible, and the same resource shows or hides the progress indicator.
 */
package com.pellavio.driver.presentation.home.drops.completed.by_delivery

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.base.view.EmptyStateView
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.drops.completed.by_delivery.epoxy.HistoryDeliveryOrdersController
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompletedDeliveryOrdersFragment : Hilt_CompletedDeliveryOrdersFragment() {

    override val layoutRes: Int = R.layout.fragment_completed_deliery_orders

    private val viewModel: CompletedDeliveryOrdersViewModel by viewModels()

    @Inject
    lateinit var controller: HistoryDeliveryOrdersController

    override fun initUI(
        savedInstanceState: Bundle?
    ) {
        setBottomNavigationNeed(false)
        initToolbar()
        initRecyclerView()
        initViewModel()
    }

    private fun initToolbar() {
        // The left toolbar button pops this screen off the navigation back stack.
        requireView().findViewById<ToolbarPellaVio>(R.id.toolbar)
            ?.addLeftClickListener { findNavController().popBackStack() }
    }

    private fun initRecyclerView() = with(requireView().findViewById<RecyclerView>(R.id.rvPastDrops)) {
        // Item animations are turned off, so each new data set redraws rows without animation.
        itemAnimator = null
        adapter = controller.adapter
    }

    private fun initViewModel() = with(viewModel) {
        // The view model gets a permission helper bound to this fragment before any stream is
        // observed.
        setRxPermission(RxPermissions(this@CompletedDeliveryOrdersFragment))
        observe(error()) { failure ->
            failure?.let { handleFailure(it) }
        }
        observe(drops()) { resource ->
            resource?.let {
                // With an empty list, vEmpty is shown and rvPastDrops is hidden; with three orders
                // the reverse happens and the controller gets all three.
                it.onDataNotNull { data ->
                    requireView().findViewById<EmptyStateView>(R.id.vEmpty).manageVisibility(data.isEmpty())
                    requireView().findViewById<RecyclerView>(R.id.rvPastDrops).manageVisibility(!data.isEmpty())
                    controller.setData(data)
                }
                // Load start and finish on the same resource show and hide the progress indicator.
                it.onLoadStarted { showProgress() }
                it.onLoadFinished { hideProgress() }
            }
        }
    }

}
