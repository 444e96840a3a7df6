/*
 * Dagger factory for FundsSentViewModel's key string, kept as one lazily built instance and
 * checking that the provides method never returns null.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_sent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundsSentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundsSentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, surfacing the error here
    // instead of later inside the key set.
    return Preconditions.checkNotNullFromProvides(FundsSentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FundsSentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundsSentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
