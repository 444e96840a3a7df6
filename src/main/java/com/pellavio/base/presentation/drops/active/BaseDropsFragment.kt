/*
 * Base screen for a list of drops: subclasses supply the view model, the Epoxy controller, the
 * empty-state resources and the navigation hooks. initUI wires the views in a fixed order, and the
 * view model streams then drive everything else. Loaded lists go to the controller, and loading or
 * failure states toggle the progress bar and the swipe spinner. The list is reloaded on resume, on
 * swipe and after every deletion. List actions from the controller come back through the Listener
 * overrides.
 */
package com.pellavio.base.presentation.drops.active

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.base.BaseFragment
import com.pellavio.base.R
import com.pellavio.base.adapter.DropdownArrayAdapter
import com.pellavio.base.domain.feature.HttpFailure
import com.pellavio.base.extensions.platform.call
import com.pellavio.base.extensions.platform.hideAnim
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.openDirection
import com.pellavio.base.extensions.platform.showAnim
import com.pellavio.base.extensions.platform.showPopup
import com.pellavio.base.presentation.drops.active.epoxy.base.BaseDropsController
import com.pellavio.base.view.CreateDropView
import com.pellavio.base.view.showInfoDialog
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.observe
import feature.entity.auth.AddressDetailEntity
import feature.response.approximate_price_variable.TransportType
import feature.response.delivery_orders.OrderStatus
import feature.response.delivery_orders.ReadyIn
import feature.response.drops.DropType
import kotlinx.android.synthetic.main.fragment_drops.*

abstract class BaseDropsFragment<T> : BaseFragment(), BaseDropsController.Listener {

    // Navigation and result hooks are no-ops by default, so a subclass overrides only the ones its
    // screen uses.
    open fun moveToEditDropScreen(id: Int) {}

    open fun moveToCreateNewDropsScreen() {}

    open fun moveToAddressesScreen(searchAddress: String?) {}

    open fun moveToContinueCreationDropScreen(
            address: AddressDetailEntity?,
            readyIn: ReadyIn,
            deliveryPrice: Double?,
    ) {
    }

    open fun checkPrice(address: AddressDetailEntity?) {

    }

    protected open fun initRecycler() {
        // With no item animator, each setData diff from the controller is applied without default
        // change animations.
        rvDrops.itemAnimator = null
        rvDrops.adapter = controller.adapter
    }

    open fun initResultListeners() {

    }

    protected open fun initViewModel() {
        // The permission helper must be set before any call action reaches checkCallPermission.
        viewModel.setRxPermission(RxPermissions(this))

        // Both spinners are cleared first, so a failed request never leaves the screen looking
        // busy.
        observe(viewModel.error()) {
            it?.let { failure ->
                hideProgress()
                swipeRefresh.isRefreshing = false

                handleFailure(failure)
                // Only HttpFailure is reported to Crashlytics and shown as a dialog. A null
                // message still records an exception but shows no dialog. Other failures go only
                // to handleFailure.
                if (failure is HttpFailure) {
                    FirebaseCrashlytics.getInstance().recordException(Exception(failure.message))
                    failure.message?.let { message -> showDialogError(message) }
                }
            }
        }

        observe(viewModel.items()) {
            it?.run {
                onDataNotNull { list ->
                    manageVisibilityEmptyView(list.isEmpty())

                    rvDrops.manageVisibility(list.isNotEmpty())
                    // The listener is re-set on every emitted list, before the data, so the
                    // rebuilt models carry it.
                    controller.setClickListener(this@BaseDropsFragment)
                    controller.setData(list)
                }
                onLoadStarted { showProgress() }
                onFailure { failure, _ ->
                    hideProgress()
                    swipeRefresh.isRefreshing = false

                    handleFailure(failure)
                    if (failure is HttpFailure) {
                        FirebaseCrashlytics.getInstance().recordException(Exception(failure.message))
                        failure.message?.let { message -> showDialogError(message) }
                    }
                }

                onLoadFinished {
                    hideProgress()
                    swipeRefresh.isRefreshing = false
                }
            }
        }

        observe(viewModel.grandPermission()) {
            // The pair's first value is the grant flag. Only when it is true is the second value
            // passed to the call intent builder; a denial does nothing.
            it?.takeIf { it.first }?.second?.run {
                startActivity(Intent().call(this))
            }
        }

        // Any deletion emission, whatever its value, triggers a full reload rather than a local
        // removal.
        observe(viewModel.deleted()) {
            viewModel.getAvailableItems()
        }
    }

    abstract val emptyIconRes: Int

    abstract val emptyDescriptionRes: Int

    private fun initEmptyState() {
        vEmpty.setIcon(emptyIconRes)
        vEmpty.setDescription(emptyDescriptionRes)
    }

    // Empty-view visibility always follows the list. Only client instances also swap between the
    // inline create view (empty list) and the FAB (non-empty list). This overrides the
    // shouldShowFab state set in initFab.
    fun manageVisibilityEmptyView(isEmpty: Boolean) {
        vEmpty.manageVisibility(isEmpty)
        if (isItDropsClientInstance) {
            vCreateDrop.manageVisibility(isEmpty)
            fabAddDrop.manageVisibility(!isEmpty)
        }
    }

    private fun initSwipeRefresh() {
        swipeRefresh.setOnRefreshListener {
            viewModel.getAvailableItems()
        }
    }

    // Reloading on every resume refreshes the list after returning from the edit or create
    // screens.
    override fun onResume() {
        super.onResume()
        viewModel.getAvailableItems()
    }

    abstract val viewModel: BaseDropsViewModel<T>

    abstract val controller: BaseDropsController<T>

    companion object {
        const val DROP_ID = "drop_id"
    }

    // call and driverCall share the same permission check.
    override fun call(phone: String) {
        viewModel.checkCallPermission(phone)
    }

    override fun navigate(address: String) {
        startActivity(Intent().openDirection(address))
    }

    // The view model deletes only after the user confirms. The reload then comes through the
    // deleted stream.
    override fun delete(id: Int) {
        requireContext().showInfoDialog(R.string.warning, R.string.delete_drop_text,
            R.string.btn_yes_cancel, R.string
                .btn_no, {
                viewModel.delete(id)
            })
    }

    override fun edit(id: Int) {
        moveToEditDropScreen(id)
    }

    override fun driverCall(phone: String) {
        viewModel.checkCallPermission(phone)
    }

    // Tracking, assigning, status changes and bonuses are ignored unless a subclass overrides
    // them.
    override fun trackDrop(driverId: Int, shiftId: Int, dropId: Int, transportType: TransportType) {

    }

    override fun assign(driverId: Int?, dropStatus: OrderStatus, deliveryOrderId: Int) {

    }

    override fun changeStatusDrop(id: Int, status: DropType) {

    }

    override fun trackDeliveryOrder(driverId: Int, orderId: Int, transportType: TransportType) {

    }

    override fun addBonus(id: Int) {

    }

    override val layoutRes = R.layout.fragment_drops

    // initRecycler runs before initViewModel, so the controller's adapter is attached before any
    // emitted list reaches it.
    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(true)
        initEmptyState()
        initRecycler()
        initViewModel()
        initSwipeRefresh()
        initFab()

        initCreateDropView()
        initResultListeners()
    }

    private fun initCreateDropView() {
        vCreateDrop.setListener(object : CreateDropView.Listener {
            override fun openReadyInPopup(view: View) {
                openReadyInMenu(view)
            }

            override fun openAddressScreen(searchAddress: String?) {
                moveToAddressesScreen(searchAddress)
            }

            override fun createDropClicked(address: AddressDetailEntity?, readyIn: ReadyIn, deliveryPrice: Double?) {
                moveToContinueCreationDropScreen(address, readyIn, deliveryPrice)
            }
        })
    }

    private fun initFab() {
        // This sets only the initial visibility. For client instances, later emissions decide it
        // through manageVisibilityEmptyView.
        fabAddDrop.manageVisibility(shouldShowFab)
        fabAddDrop.onClick {
            moveToCreateNewDropsScreen()
        }
    }

    protected open val shouldShowFab = true


    private fun openReadyInMenu(anchorView: View) {
        // The picked row index goes straight to ReadyIn.getByIndex, so the array's order must
        // match it. For example, the first row passes 0.
        val readyInResources = resources.getStringArray(R.array.ready_in_value)
        val adapter = DropdownArrayAdapter(requireContext(), R.layout.view_popup_item_shift, readyInResources)
        anchorView.showPopup(readyInResources, adapter, {
            vCreateDrop.readyIn = ReadyIn.getByIndex(it)
        }, R.style.PopupWindow)
    }

    // When true, the empty state offers inline drop creation instead of the FAB.
    protected open val isItDropsClientInstance = false

    // Helpers for subclasses that show location lookup progress; they never touch the list
    // spinners.
    protected fun showLocationProgress() {
        llLocationProgress.showAnim()
    }

    protected fun hideLocationProgress() {
        llLocationProgress.hideAnim()
    }
}
