/*
 * Wraps KeyModule.provide as a Dagger Factory of String for the DeliveryDetailsViewModel
 * key. The factory keeps no state, so create returns a single shared instance and get simply
 * forwards to the static provide.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null; with a constant string it never does.
    return Preconditions.checkNotNullFromProvides(DeliveryDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is built on first use of create, with thread safety coming from
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
