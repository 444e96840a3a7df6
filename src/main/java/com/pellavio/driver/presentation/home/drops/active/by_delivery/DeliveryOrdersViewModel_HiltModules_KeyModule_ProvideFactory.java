/*
 * Exposes the DeliveryOrdersViewModel key string from KeyModule as a Dagger Factory. Because it
 * holds no state, create() returns one shared instance.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so the key set never
    // holds a null.
    return Preconditions.checkNotNullFromProvides(DeliveryOrdersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on the first create() call, which follows from Java class loading
   * rules.
   */
  private static final class InstanceHolder {
    private static final DeliveryOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
