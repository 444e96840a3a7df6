/*
 * Sets up a bottom-navigation home screen by handing the base class four navigation graphs, a menu
 * and the screens where back press is blocked. After the base setup runs, it reads the launching
 * activity's intent and, if a notification event is present, switches the selected tab to drops or
 * shifts.
 */
package com.pellavio.driver.presentation.home

import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pellavio.base.presentation.BaseHomeFragment
import com.pellavio.driver.R
import com.pellavio.driver.presentation.auth.add_personal_info.AddPersonalInfoFragment
import com.pellavio.driver.presentation.auth.register.CreateAccountFragment
import com.pellavio.driver.service.NotificationsEvent

class HomeFragment : BaseHomeFragment() {

    override val navGraphIds = listOf(
        R.navigation.jobs,
        R.navigation.drops,
        R.navigation.shifts,
        R.navigation.user
    )

    override val backPressBlocked = listOf(
        CreateAccountFragment::class.java.name,
        AddPersonalInfoFragment::class.java.name
    )

    override val bottomMenuRes = R.menu.bottom_nav

    override fun initUI(savedInstanceState: Bundle?) {
        // The base setup runs first, and only then may the checks below change the selected tab.
        super.initUI(savedInstanceState)
        checkNewPayPerDrop()
        // Both checks read the same key, so at most one of them switches tabs.
        checkDriverHired()
    }

    private fun checkNewPayPerDrop() {
        // A string extra named "notification_type" wins; otherwise any extra named "event" is
        // turned into text.
        val key =
            requireActivity().intent.getStringExtra("notification_type") ?: requireActivity().intent.extras?.get(
                "event"
            )?.toString()
        if (NotificationsEvent.fromString(key) == NotificationsEvent.PENDING_DELIVERY) {
            // Setting selectedItemId selects the tab in code rather than by a user tap.
            requireView().findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.drops
            requireActivity().intent.removeExtra("notification_type")
            requireActivity().intent.removeExtra("event")
        }
    }

    private fun checkDriverHired() {
        val key =
            requireActivity().intent.getStringExtra("notification_type") ?: requireActivity().intent.extras?.get(
                "event"
            )?.toString()
        if (NotificationsEvent.fromString(key) == NotificationsEvent.DRIVER_HIRED) {
            requireView().findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.shifts
        }
    }
}
