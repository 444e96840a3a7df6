/*
 * Builds the navigation actions that leave the edit-profile screen: one to the driver-area screen
 * and one back to the account screen.
 */
package com.pellavio.driver.presentation.home.account.edit_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pellavio.driver.R

/**
 * The private constructor means only the companion's factory methods are used.
 */
class EditDriverProfileFragmentDirections private constructor() {
  companion object {
    fun actionEditDriverProfileFragmentToDriverAreaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editDriverProfileFragment_to_driverAreaFragment)

    fun actionEditDriverProfileFragmentToAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editDriverProfileFragment_to_accountFragment)
  }
}
