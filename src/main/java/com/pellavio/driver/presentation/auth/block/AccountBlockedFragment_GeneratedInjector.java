/*
 * Lets the dependency graph inject fields into an AccountBlockedFragment instance.
 */
package com.pellavio.driver.presentation.auth.block;

public interface AccountBlockedFragment_GeneratedInjector {
  void injectAccountBlockedFragment(AccountBlockedFragment accountBlockedFragment);
}
