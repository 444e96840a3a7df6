/*
 * Supplies argument-free NavDirections for the two exits from the splash screen, each wrapping one
 * action id.
 */
package com.pellavio.driver.presentation.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

/**
 * The private constructor leaves only the companion factories usable.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToEnterPhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_enterPhoneFragment)

    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)
  }
}
