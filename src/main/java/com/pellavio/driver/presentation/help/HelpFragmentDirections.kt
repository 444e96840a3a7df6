/*
 * Builds the navigation directions for the help-to-web action. These carry no arguments, so the
 * title and page have to be passed separately.
 */
package com.pellavio.driver.presentation.help

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

class HelpFragmentDirections private constructor() {
  companion object {
    fun actionHelpFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_webFragment)
  }
}
