/*
 * NavDirections factory for moving from this screen to the shifts screen. The action takes no
 * arguments, and the private constructor leaves the companion as the only entry point.
 */
package com.pellavio.driver.presentation.home.account.select_transport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

class SelectTransportFragmentDirections private constructor() {
  companion object {
    fun actionSelectTransportFragmentToShiftsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectTransportFragment_to_shiftsFragment)
  }
}
