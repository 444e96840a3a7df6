/*
 * Builds the navigation directions for the create-account screen. Each one is an action with no
 * arguments, leading to either the personal-info step or the home screen.
 */
package com.pellavio.driver.presentation.auth.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

/**
 * The private constructor means callers only use the companion functions.
 */
class CreateAccountFragmentDirections private constructor() {
  companion object {
    fun actionCreateLayoutFragmentToAddPersonalInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createLayoutFragment_to_addPersonalInfoFragment)

    fun actionCreateLayoutFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createLayoutFragment_to_homeFragment)
  }
}
