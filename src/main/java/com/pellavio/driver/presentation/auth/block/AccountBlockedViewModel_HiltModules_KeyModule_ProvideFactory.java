/*
 * Exposes the AccountBlockedViewModel key from KeyModule as a Factory<String>, with create()
 * returning a single shared instance and get() forwarding to the static provide().
 */
package com.pellavio.driver.presentation.auth.block;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBlockedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountBlockedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result with an exception; KeyModule returns a literal, so the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(AccountBlockedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountBlockedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBlockedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
