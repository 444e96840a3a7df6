/*
 * Wraps both navigation actions out of the phone screen as NavDirections. The private constructor
 * leaves only the companion factories.
 */
package com.pellavio.driver.presentation.auth.enter_phone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

class EnterPhoneFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no argument bundle, unlike the fragment's own navigate call.
     */
    fun actionEnterPhoneFragmentToEnterConfirmCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterPhoneFragment_to_enterConfirmCodeFragment)

    fun actionEnterPhoneFragmentToSlidesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterPhoneFragment_to_slidesFragment)
  }
}
