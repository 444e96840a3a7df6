/*
 * Dagger factory supplying ShiftsViewModel's key string, shared as one lazily created instance and
 * rejecting a null result.
 */
package com.pellavio.driver.presentation.home.shifts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShiftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShiftsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays creating the shared factory until create first runs, with class
   * initialization ensuring only one instance.
   */
  private static final class InstanceHolder {
    private static final ShiftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShiftsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
