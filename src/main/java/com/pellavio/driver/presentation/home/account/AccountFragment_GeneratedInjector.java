/*
 * Dagger entry point through which Hilt fills AccountFragment's injected fields.
 */
package com.pellavio.driver.presentation.home.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
