/*
 * The drops tab's frame: a toolbar with the subclass's title, a tab bar with one tab per title in
 * tabTitleResources, and a pager (not swipeable) with the page of the same index from
 * getFragmentList. Selecting a tab shows its page and calls pageSelected with its index.
 */
package com.pellavio.base.presentation.drops.main

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.pellavio.base.BaseFragment
import com.pellavio.base.R
import com.pellavio.base.presentation.PagerAdapter
import com.pellavio.base.view.NonSwipeableViewPager
import com.pellavio.base.view.ToolbarPellaVio

abstract class BaseRootDropsFragment : BaseFragment() {

    override val layoutRes: Int = R.layout.fragment_root_drops

    open val titleRes: Int = R.string.drops_tab

    /**
     * Tab titles, matched by index with the pages of getFragmentList.
     */
    abstract val tabTitleResources: List<Int>

    abstract fun getFragmentList(): List<BaseFragment>

    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(true)
        initToolbar()
        initPager()
    }

    open fun initToolbar() {
        requireView().findViewById<ToolbarPellaVio>(R.id.toolbar).setTitle(getString(titleRes))
    }

    open fun pageSelected(position: Int) {}

    private fun initPager() {
        val pager = requireView().findViewById<NonSwipeableViewPager>(R.id.viewPager)
        pager.adapter = PagerAdapter(childFragmentManager, getFragmentList())
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        tabTitleResources.forEach { tabLayout.addTab(tabLayout.newTab().setText(it), false) }
        tabLayout.getTabAt(pager.currentItem)?.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pager.currentItem = tab.position
                pageSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
