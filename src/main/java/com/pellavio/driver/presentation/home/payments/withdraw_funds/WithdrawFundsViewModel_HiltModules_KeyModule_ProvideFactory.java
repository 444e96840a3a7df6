/*
 * Dagger factory that supplies KeyModule's view model key string, passing it through
 * checkNotNullFromProvides so a null result fails at once.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_funds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawFundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawFundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithdrawFundsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single shared factory until create first touches it, and JVM
   * class initialization makes that setup happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final WithdrawFundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawFundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
