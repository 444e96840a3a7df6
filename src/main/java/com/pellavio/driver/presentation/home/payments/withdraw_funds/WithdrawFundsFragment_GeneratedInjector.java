/*
 * Hilt entry point through which a WithdrawFundsFragment instance receives its injected fields.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_funds;

public interface WithdrawFundsFragment_GeneratedInjector {
  void injectWithdrawFundsFragment(WithdrawFundsFragment withdrawFundsFragment);
}
