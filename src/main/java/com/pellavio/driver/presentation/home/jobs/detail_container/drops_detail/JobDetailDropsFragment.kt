/*
 * Lists the drops of the job owned by the parent container fragment and routes each row action to
 * the view model or to navigation. The list is fetched on every resume and again whenever the view
 * model emits an updated item, so edits, status changes and deletions show up without a manual
 * refresh. Row callbacks arrive through the controller's Listener. Adding and editing share one
 * navigation route. Calling first goes through a permission check whose result comes back as
 * observed data.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pellavio.base.extensions.platform.call
import com.pellavio.base.extensions.platform.openDirection
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.view.showDropsPaymentSummaryDialog
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.jobs.detail_container.JobDetailContainerFragment
import com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy.ListDropsController
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import feature.response.drops.DropType
import feature.response.jobs.driver_jobs_list.DropPriceInfo
import javax.inject.Inject

@AndroidEntryPoint
class JobDetailDropsFragment constructor() :
    Hilt_JobDetailDropsFragment(),
    ListDropsController.Listener {

    private val viewModel: JobDetailDropsViewModel by viewModels()

    /**
     * The fragment supplies this controller's adapter to the RecyclerView and feeds it every drops
     * emission.
     */
    @Inject
    lateinit var controller: ListDropsController

    override val layoutRes = R.layout.fragment_job_detail_drops

    override fun initUI(savedInstanceState: Bundle?) {
        initRecycler()
        initViewModel()
        initFab()
    }

    override fun onResume() {
        super.onResume()

        // Fetching here rather than once in initUI reloads the list after returning from the
        // create or edit screen.
        viewModel.getDropsList(getJobId())
    }

    /**
     * This works only while the parent is a JobDetailContainerFragment; any other parent throws a
     * ClassCastException.
     */
    private fun getJobId() = (parentFragment as JobDetailContainerFragment).jobId

    private fun initRecycler() {
        with(requireView().findViewById<RecyclerView>(R.id.rvDrops)) {
            itemAnimator = null
            adapter = controller.adapter
        }
    }

    private fun initFab() {
        requireView().findViewById<FloatingActionButton>(R.id.fabAddDrop).onClick {
            moveToCreateNewDropsScreen()
        }
    }

    /**
     * A null dropId opens the screen to create a drop, while editDrop(7) passes drop_id 7 to the
     * same destination to edit it.
     */
    private fun moveToCreateNewDropsScreen(dropId: Int? = null) {
        findNavController().navigate(
            R.id.action_dropsFragment_to_createNewDropsFragment, bundleOf(
                "order_id" to getJobId(), "drop_id" to dropId
            )
        )
    }

    private fun moveToEditDropScreen(dropId: Int) {
        moveToCreateNewDropsScreen(dropId)
    }

    private fun initViewModel() {
        // This must be set before any callDriver call, because checkPermission relies on it.
        viewModel.setRxPermission(RxPermissions(this))
        observe(viewModel.error()) {
            it?.let { handleFailure(it) }
        }

        observe(
            viewModel.updatedItem()
        ) {
            // Each updated item triggers a full refetch instead of a local patch to the list.
            viewModel.getDropsList(getJobId())
        }
        observe(viewModel.drops()) {
            it?.let {
                // The empty view is shown exactly when the emitted list has no drops.
                requireView().findViewById<View>(R.id.vEmpty).manageVisibility(it.isEmpty())
                controller.setListener(this)
                controller.setData(it)
            }
        }
        observe(viewModel.grandPermission()) {
            it?.let {
                // The dialer opens only when the first value, the grant result, is true; the
                // second value is handed to the call intent.
                if (it.first) {
                    startActivity(Intent().call(it.second))
                }
            }
        }
    }

    override fun changeStatusDrop(dropId: Int, status: DropType) {
        viewModel.changeStatusDrop(dropId, status)
    }

    override fun navigate(address: String) {
        startActivity(Intent().openDirection(address))
    }

    override fun openDropsDetails(dropPriceInfo: DropPriceInfo) {
        requireContext().showDropsPaymentSummaryDialog(dropPriceInfo) {

        }
    }

    override fun editDrop(dropId: Int) {
        moveToEditDropScreen(dropId)
    }

    override fun deleteDrop(dropId: Int) {
        viewModel.deleteDrop(dropId)
    }

    override fun callDriver(phone: String) {
        // The phone number goes into the permission flow, and the dialer is started later by the
        // grandPermission observer.
        viewModel.checkPermission(phone)
    }
}
