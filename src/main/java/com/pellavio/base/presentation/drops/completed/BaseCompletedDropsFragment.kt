/*
 * Base screen for past drops. It shows either an empty state or a list, driven by the view model's
 * drops resource, passes failures to handleFailure, and shows or hides progress as loading starts
 * and ends. Call taps from list items go through the view model's CALL_PHONE check, and a granted
 * result starts the dial intent. Subclasses supply the view model, the controller and the
 * empty-state icon and text, and the actions that only apply to active drops are left empty.
 */
package com.pellavio.base.presentation.drops.completed

import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pellavio.base.BaseFragment
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.call
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.openDirection
import com.pellavio.base.presentation.drops.active.epoxy.base.BaseDropsController
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import feature.response.approximate_price_variable.TransportType
import feature.response.delivery_orders.OrderStatus
import feature.response.drops.DropType
import kotlinx.android.synthetic.main.fragment_completed_drops.*

abstract class BaseCompletedDropsFragment<T> : BaseFragment(), BaseDropsController.Listener {

    abstract val viewModel: BaseCompletedDropsViewModel<T>

    abstract val controller: BaseDropsController<T>

    @get:DrawableRes
    abstract val emptyIconRes: Int

    @get:StringRes
    abstract val emptyDescriptionRes: Int

    override val layoutRes: Int = R.layout.fragment_completed_drops

    // The views are set up before initViewModel so the observers never touch an unconfigured empty
    // view or list.
    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(false)

        initEmptyState()
        initRecyclerView()
        initViewModel()
    }

    private fun initEmptyState() = vEmpty.run {
        setIcon(emptyIconRes)
        setDescription(emptyDescriptionRes)
    }

    private fun initRecyclerView() = rvPastDrops.run {
        // With no item animator, rebuilding the list does not animate its rows.
        this.itemAnimator = null
        this.adapter = controller.adapter
    }

    private fun initViewModel() = with(viewModel) {
        // The RxPermissions instance is handed over first, before any call tap can reach
        // checkPermission.
        setRxPermission(RxPermissions(this@BaseCompletedDropsFragment))

        observe(error()) { it?.also(::handleFailure) }

        observe(drops()) {
            it?.also { liveResource ->
                liveResource.onDataNotNull { drops ->
                    vEmpty.manageVisibility(drops.isEmpty())

                    rvPastDrops.manageVisibility(drops.isEmpty().not())

                    // The listener is set before setData so the models built from this data send
                    // their clicks back to this fragment.
                    controller.setClickListener(this@BaseCompletedDropsFragment)

                    controller.setData(drops)
                }

                liveResource.onLoadStarted { showProgress() }

                liveResource.onLoadFinished { hideProgress() }
            }
        }

        observe(grandPermission()) {
            it?.also { (isGranted, phoneDial) ->
                if (isGranted)
                    startActivity(Intent().call(phoneDial))
            }
        }
    }

    // Driver calls and customer calls share the same permission check and dial whatever number
    // they receive.
    override fun driverCall(phone: String) {
        viewModel.checkPermission(phone)
    }

    override fun call(phone: String) {
        viewModel.checkPermission(phone)
    }

    override fun navigate(address: String) {
        startActivity(Intent().openDirection(address))
    }

    // Tracking, bonus, status, assignment, delete and edit do nothing for completed drops.
    override fun trackDrop(driverId: Int, shiftId: Int, dropId: Int, transportType: TransportType) {
    }

    override fun trackDeliveryOrder(driverId: Int, orderId: Int, transportType: TransportType) {
    }

    override fun addBonus(id: Int) {
    }

    override fun changeStatusDrop(id: Int, status: DropType) {
    }

    override fun assign(driverId: Int?, dropStatus: OrderStatus, deliveryOrderId: Int) {
    }

    override fun delete(id: Int) {
    }

    override fun edit(id: Int) {
    }
}
