/*
 * Defines the navigation action from the withdraw-funds screen to the funds-sent screen.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_funds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pellavio.driver.R

class WithdrawFundsFragmentDirections private constructor() {
  companion object {
    /**
     * The action carries no arguments of its own.
     */
    fun actionWithdrawFundsFragmentToFundsSentFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_withdrawFundsFragment_to_fundsSentFragment)
  }
}
