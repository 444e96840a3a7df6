/*
 * Dagger entry point through which Hilt fills EarningFragment's injected fields.
 */
package com.pellavio.driver.presentation.home.account.earning;

public interface EarningFragment_GeneratedInjector {
  void injectEarningFragment(EarningFragment earningFragment);
}
