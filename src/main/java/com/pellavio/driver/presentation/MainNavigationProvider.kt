/*
 * Contract that lets screens reach the activity's main navigation controller, which may be null.
 */
package com.pellavio.driver.presentation

import androidx.navigation.NavController

interface MainNavigationProvider {

    /**
     * share the main navHost controller for the activity
     */
    val mainNavController: NavController?
}
