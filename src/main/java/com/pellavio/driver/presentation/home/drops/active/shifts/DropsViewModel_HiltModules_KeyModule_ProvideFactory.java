/*
 * Exposes KeyModule.provide as a Dagger Factory of String for the DropsViewModel key. The factory
 * keeps no state, so create always hands back one shared instance and get simply forwards to the
 * static provide.
 */
package com.pellavio.driver.presentation.home.drops.active.shifts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DropsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DropsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null; with a constant string it never does.
    return Preconditions.checkNotNullFromProvides(DropsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers building the single instance until create is first called, with thread
   * safety coming from class initialization.
   */
  private static final class InstanceHolder {
    private static final DropsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DropsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
