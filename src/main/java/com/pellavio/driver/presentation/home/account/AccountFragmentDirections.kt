/*
 * Gives typed navigation targets for the account screen's four outgoing actions. Each factory
 * wraps an action id in ActionOnlyNavDirections, so no arguments travel with it.
 */
package com.pellavio.driver.presentation.home.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

class AccountFragmentDirections private constructor() {
  companion object {
    fun actionAccountFragmentToEarningFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_earningFragment)

    fun actionAccountFragmentToHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_helpFragment)

    /**
     * Carries no arguments, whereas the fragment opens the profile editor by destination id with
     * the user bundle.
     */
    fun actionAccountFragmentToEditDriverProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_editDriverProfileFragment)

    fun actionAccountFragmentToSelectTransportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_selectTransportFragment)
  }
}
