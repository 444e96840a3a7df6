/*
 * Navigation directions out of the add personal info screen. Each factory returns an action-only
 * NavDirections that holds just an action id and no arguments, ready to pass to
 * NavController.navigate.
 */
package com.pellavio.driver.presentation.auth.add_personal_info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

/**
 * The private constructor means these directions are reached only through the companion functions.
 */
class AddPersonalInfoFragmentDirections private constructor() {
  companion object {
    fun actionAddPersonalInfoFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPersonalInfoFragment_to_webFragment)

    fun actionAddPersonalInfoFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPersonalInfoFragment_to_homeFragment)

    fun actionAddPersonalInfoFragmentToDriverAreaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPersonalInfoFragment_to_driverAreaFragment)
  }
}
