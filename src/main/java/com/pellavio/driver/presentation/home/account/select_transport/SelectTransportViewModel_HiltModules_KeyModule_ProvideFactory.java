/*
 * Dagger factory for the KeyModule name: get() and the static provide() both return
 * KeyModule.provide()'s string, and create() hands out one shared instance.
 */
package com.pellavio.driver.presentation.home.account.select_transport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTransportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectTransportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(SelectTransportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectTransportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectTransportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
