/*
 * Hilt entry point that injects dependencies into a FundsSentFragment.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_sent;

public interface FundsSentFragment_GeneratedInjector {
  void injectFundsSentFragment(FundsSentFragment fundsSentFragment);
}
