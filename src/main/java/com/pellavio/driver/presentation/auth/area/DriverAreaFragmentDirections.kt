/*
 * Provides the navigation actions available from the driver area screen: one re-opens the same
 * destination and one moves to profile editing. Each passes only an action id, with no arguments.
 */
package com.pellavio.driver.presentation.auth.area

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pellavio.driver.R

class DriverAreaFragmentDirections private constructor() {
  companion object {
    fun actionDriverAreaFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_driverAreaFragment_self)

    fun actionDriverAreaFragmentToEditDriverProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_driverAreaFragment_to_editDriverProfileFragment)
  }
}
