/*
 * Builds the drops tab with two pages: pay-per-drop delivery orders at index 0 and shifts at index
 * 1. Each page is paired by position with a title string. A history button on the right of the
 * toolbar opens the completed delivery orders screen. That button is visible only while the first
 * page is selected.
 */
package com.pellavio.driver.presentation.home.drops.active

import androidx.navigation.fragment.findNavController

import com.pellavio.base.BaseFragment
import com.pellavio.base.presentation.drops.main.BaseRootDropsFragment
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.drops.active.by_delivery.DeliveryOrdersFragment
import com.pellavio.driver.presentation.home.drops.active.shifts.DropsFragment

class RootDropsFragment : BaseRootDropsFragment() {

    override val titleRes get() = R.string.drops_tab
    /**
     * Keep this order the same as in getFragmentList, because titles and pages are matched by
     * index.
     */
    override val tabTitleResources: List<Int> =
        listOf(
            R.string.pay_per_drop,
            R.string.shifts_tab
        )

    override fun getFragmentList(): List<BaseFragment> {
        return listOf(
            DeliveryOrdersFragment(),
            DropsFragment()
        )
    }

    override fun initToolbar() {
        super.initToolbar()
        // Runs after super.initToolbar so the base toolbar setup is already in place. The icon
        // starts visible and pageSelected toggles it afterwards.
        view?.findViewById<ToolbarPellaVio>(R.id.toolbar)?.run {
            setRightDrawable(R.drawable.ic_history)
            addRightClickListener { moveToCompletedDropsScreen() }
            manageHistoryIconVisibility(true)
        }
    }

    override fun pageSelected(position: Int) {
        super.pageSelected(position)
        // Example: selecting position 1 (shifts) hides the history icon, and selecting position 0
        // shows it again.
        manageHistoryIconVisibility(position == DELIVERY_ORDERS_POSITION)
    }

    private fun manageHistoryIconVisibility(shouldShow: Boolean) {
        // Does nothing when the view or the toolbar cannot be found, for example before the view
        // has been created.
        view?.findViewById<ToolbarPellaVio>(R.id.toolbar)?.setVisibleRightBtn(shouldShow)
    }

    private fun moveToCompletedDropsScreen() {
        findNavController().navigate(
            R.id.action_dropsFragment_to_completedDeliveryOrdersFragment
        )
    }

    companion object {
        /**
         * This must equal the index of DeliveryOrdersFragment in getFragmentList.
         */
        const val DELIVERY_ORDERS_POSITION = 0
    }
}
