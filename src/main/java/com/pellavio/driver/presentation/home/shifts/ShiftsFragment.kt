/*
 * Hosts the driver's shifts screen: a view pager of upcoming, pending and past shift lists, driven
 * by a three-tab bar. The pager is built before the tabs, so tab positions 0 to 2 line up with the
 * adapter's page list. Tab selection and onResume keep the tabs and the pager in step. The screen
 * also relays two fragment results down to its pages, and when it is opened from a driver-hired
 * notification it opens that job's detail once.
 */
package com.pellavio.driver.presentation.home.shifts

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.pellavio.base.BaseFragment
import com.pellavio.base.presentation.PagerAdapter
import com.pellavio.base.view.NonSwipeableViewPager
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.shifts.past.PastShiftsFragment
import com.pellavio.driver.presentation.home.shifts.pending.PendingShiftsFragment
import com.pellavio.driver.presentation.home.shifts.upcoming.UpcomingShiftsFragment
import com.pellavio.driver.service.NotificationsEvent

class ShiftsFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    /**
     * Result keys that must match on both sides: the sender posts to this fragment's parent
     * manager, and the child pages listen on childFragmentManager.
     */
    companion object {
        private const val CONFIRM_READY = "confirm_ready"
        private const val TRANSPORT_SETTED = "transport_setted"
    }

    override val layoutRes = R.layout.fragment_shifts
    private val viewModel: ShiftsViewModel by viewModels()
    /**
     * Assigned in initViewPager, so it stays null until initUI runs.
     */
    private var pagerAdapter: PagerAdapter? = null

    override fun initUI(savedInstanceState: Bundle?) {
        // The pager comes first because the tab listener added in initTabBar writes the pager's
        // currentItem, and onResume reads that value back.
        initViewPager()
        initTabBar()
        checkNotificationExtra()
    }

    private fun initTabBar() {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.addTab(createTab(R.string.upcoming_tab))
        tabLayout.addTab(createTab(R.string.pending_tab))
        tabLayout.addTab(createTab(R.string.past_tab))
        tabLayout.addOnTabSelectedListener(this)
    }

    private fun createTab(titleRes: Int): TabLayout.Tab =
        requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText(getString(titleRes))

    private fun initViewPager() {
        // Ends any fake drag still running on the pager before an adapter is attached.
        if (requireView().findViewById<NonSwipeableViewPager>(R.id.viewPager).isFakeDragging) {
            requireView().findViewById<NonSwipeableViewPager>(R.id.viewPager).endFakeDrag()
        }
        val viewpager = requireView().findViewById<NonSwipeableViewPager>(R.id.viewPager)
        // List order fixes the page indices (0 upcoming, 1 pending, 2 past), which must match the
        // order in which initTabBar adds the tabs.
        val fragments = listOf<BaseFragment>(
            UpcomingShiftsFragment(),
            PendingShiftsFragment(),
            PastShiftsFragment()
        )

        pagerAdapter = PagerAdapter(childFragmentManager, fragments)
        viewpager.adapter = pagerAdapter

        // Forward results to the pager's child fragments
        setFragmentResultListener(CONFIRM_READY) { _, bundle ->
            childFragmentManager.setFragmentResult(CONFIRM_READY, bundle)
        }

        // The listener is registered on parentFragmentManager, so a result posted there under this
        // key is re-posted unchanged on childFragmentManager, where the pages can receive it.
        setFragmentResultListener(TRANSPORT_SETTED) { _, bundle ->
            childFragmentManager.setFragmentResult(TRANSPORT_SETTED, bundle)
        }
    }

    fun checkNotificationExtra() {
        // Reads the notification_type string extra first and falls back to the event extra as
        // text; the value is null when neither extra is present.
        val event = requireActivity().intent.getStringExtra("notification_type")
            ?: requireActivity().intent.extras?.get("event")?.toString()

        if (NotificationsEvent.fromString(event) == NotificationsEvent.DRIVER_HIRED) {
            // A value of -1 means order_id is missing or is not stored as an int, so the id is
            // then read as a string and parsed; for example, an extra of "42" yields 42.
            val orderId = if(requireActivity().intent.getIntExtra("order_id", -1) != -1) {
                requireActivity().intent.getIntExtra("order_id", -1)
            } else {
                (requireActivity().intent.extras?.get("order_id") as? String)?.toInt()
            }
            // Navigates by raw action id with a bundle that passes job_id and sets
            // selected_transport to -1.
            findNavController().navigate(
                R.id.action_shiftsFragment_to_jobDetailFragment,
                bundleOf("job_id" to orderId, "selected_transport" to -1)
            )

            // Removing the extras stops a later call on the same intent from opening the same job
            // again.
            requireActivity().intent?.removeExtra("notification_type")
            requireActivity().intent?.removeExtra("event")
            requireActivity().intent?.removeExtra("order_id")
        }
    }

    override fun onResume() {
        super.onResume()
        // Selects the tab that matches the pager's current page, so the tab bar agrees with the
        // pager when the screen resumes.
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .getTabAt(requireView().findViewById<NonSwipeableViewPager>(R.id.viewPager).currentItem)?.select()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to page 0.
        requireView().findViewById<NonSwipeableViewPager>(R.id.viewPager).currentItem = tab?.position ?: 0
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
