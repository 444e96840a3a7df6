/*
 * Gives the slides screen its one navigation target: a factory for the argument-free action that
 * leads to the phone entry screen.
 */
package com.pellavio.base.presentation.slides

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

class SlidesFragmentDirections private constructor() {
  companion object {
    fun actionSlidesFragmentToEnterPhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_slidesFragment_to_enterPhoneFragment)
  }
}
