/*
 * Wraps KeyModule.provide() as a Factory<String>; create() always returns one shared instance, and
 * get() delegates to the static provide().
 */
package com.pellavio.driver.presentation.auth.area;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverAreaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriverAreaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module yields null; KeyModule returns a literal, so this never fires.
    return Preconditions.checkNotNullFromProvides(DriverAreaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DriverAreaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverAreaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
