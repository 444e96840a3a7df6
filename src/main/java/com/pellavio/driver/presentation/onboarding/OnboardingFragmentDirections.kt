/*
 * Exposes the navigation action, with no arguments, from the onboarding screen to the web screen;
 * the private constructor leaves only the companion for use.
 */
package com.pellavio.driver.presentation.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

class OnboardingFragmentDirections private constructor() {
  companion object {
    fun actionOnboardingFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingFragment_to_webFragment)
  }
}
