/*
 * Shows a job's detail as two child pages, info and drops, in a pager that the user cannot swipe
 * and that a tab bar drives. initUI hides the bottom navigation, makes the toolbar's left button
 * pop the back stack, adds the tabs and then builds the pager. The job id and selected transport
 * from the arguments are posted as a result on the child fragment manager for the pages to read.
 * Confirm-ready results sent to this fragment are passed down to the same children.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.pellavio.base.BaseFragment
import com.pellavio.base.presentation.PagerAdapter
import com.pellavio.base.view.NonSwipeableViewPager
import com.pellavio.base.view.ToolbarPellaVio
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.JobDetailDropsFragment
import com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.JobDetailFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JobDetailContainerFragment : Hilt_JobDetailContainerFragment(),
    TabLayout.OnTabSelectedListener {

    override val layoutRes: Int = R.layout.fragment_job_detail_container
    private val viewModel: JobDetailContainerViewModel by viewModels()
    private lateinit var pagerAdapter: PagerAdapter

    /**
     * Falls back to 0 when there are no arguments or no id.
     */
    val jobId by lazy { arguments?.getInt(JOB_ID) ?: 0 }
    /**
     * Null when arguments are absent, -1 when the key is missing; the value is passed on to the
     * children unchanged.
     */
    private val selectedTransport by lazy { arguments?.getInt(SELECTED_TRANSPORT, -1) }

    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(false)
        initToolbar()
        // The tabs are added before the pager is built; tab positions 0 and 1 map to the pager
        // pages in list order.
        initTabBar()
        initViewPager()
    }

    private fun initViewPager() {
        val pager: NonSwipeableViewPager = requireView().findViewById(R.id.viewPager)

        pagerAdapter = PagerAdapter(
            childFragmentManager,
            listOf(
                JobDetailFragment(),
                JobDetailDropsFragment(),
            )
        )

        pager.adapter = pagerAdapter

        // A fragment result is kept until a listener for its key is set, so children that register
        // later still receive it; only the latest bundle per key is kept.
        childFragmentManager.setFragmentResult(JOB_DETAIL, bundleOf(
            "job_id" to jobId,
            "selected_transport" to selectedTransport
        ))

        // Forward the confirmation result to the child fragments
        setFragmentResultListener(
            CONFIRM_READY
        ) { _, bundle ->
            childFragmentManager.setFragmentResult(CONFIRM_READY, bundle)
        }
    }

    private fun initTabBar() {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)

        tabLayout.addTab(createTab(R.string.info))
        tabLayout.addTab(createTab(R.string.drops_tab))

        // The listener is attached after both tabs exist, so the automatic selection of the first
        // added tab never reaches onTabSelected.
        tabLayout.addOnTabSelectedListener(this)
    }

    override fun onResume() {
        super.onResume()
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        val pager: NonSwipeableViewPager = requireView().findViewById(R.id.viewPager)

        // Brings the highlighted tab back in line with the visible page, for example selecting the
        // drops tab when the pager is on page 1.
        tabLayout.getTabAt(pager.currentItem)?.select()
    }

    private fun createTab(titleRes: Int) =
        requireView().findViewById<TabLayout>(R.id.tabLayout).newTab()
            .setText(getString(titleRes))

    private fun initToolbar() {
        val toolbar = requireView().findViewById<ToolbarPellaVio>(R.id.toolbar)
        toolbar.addLeftClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab sends the pager to page 0.
        requireView().findViewById<NonSwipeableViewPager>(R.id.viewPager)
            .currentItem = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    companion object {
        /**
         * These keys name the fragment arguments; "job_id" and "selected_transport" are also
         * spelled out literally in the bundle posted to the children.
         */
        const val SELECTED_TRANSPORT = "selected_transport"
        private const val JOB_DETAIL = "job_detail"
        private const val CONFIRM_READY = "confirm_ready"
        const val JOB_ID = "job_id"
    }

}
