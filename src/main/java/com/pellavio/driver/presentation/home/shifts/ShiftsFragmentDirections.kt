/*
 * Builds navigation directions for each action that leaves the shifts screen. Every factory wraps
 * a single action id in ActionOnlyNavDirections, so none of them carries arguments. The private
 * constructor leaves the companion functions as the only way to get these directions.
 */
package com.pellavio.driver.presentation.home.shifts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

class ShiftsFragmentDirections private constructor() {
  companion object {
    fun actionShiftsFragmentToOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shiftsFragment_to_onboardingFragment)

    fun actionShiftsFragmentToJobDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shiftsFragment_to_jobDetailFragment)

    fun actionShiftsFragmentToConfirmationReadyToWorkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shiftsFragment_to_confirmationReadyToWorkFragment)

    fun actionShiftsFragmentToSelectTransportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shiftsFragment_to_selectTransportFragment)
  }
}
