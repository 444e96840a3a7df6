/*
 * Builds NavDirections for the three actions that leave the earnings screen. Each carries only its
 * action id and no arguments, while EarningFragment navigates with the same ids and passes its
 * data in bundles.
 */
package com.pellavio.driver.presentation.home.account.earning

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

class EarningFragmentDirections private constructor() {
  companion object {
    fun actionEarningFragmentToStripeConnectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_earningFragment_to_stripeConnectFragment)

    fun actionEarningFragmentToWebFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_earningFragment_to_webFragment)

    fun actionEarningFragmentToWithdrawFundsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_earningFragment_to_withdrawFundsFragment)
  }
}
