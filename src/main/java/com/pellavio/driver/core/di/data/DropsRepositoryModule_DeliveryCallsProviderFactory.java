/*
 * Supplies the DeliveryCallsProvider from DropsRepositoryModule.deliveryCallsProvider; get calls
 * the static method on every call. A null from the module throws.
 */
package com.pellavio.driver.core.di.data;

import com.pellavio.driver.domain.feature.delivery_orders.DeliveryCallsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no providers because the module method takes no arguments.
 */
public final class DropsRepositoryModule_DeliveryCallsProviderFactory implements Factory<DeliveryCallsProvider> {
  /**
   * The module is the only state, so every get goes to the same module object.
   */
  private final DropsRepositoryModule module;

  public DropsRepositoryModule_DeliveryCallsProviderFactory(DropsRepositoryModule module) {
    this.module = module;
  }

  @Override
  public DeliveryCallsProvider get() {
    // Calls the module again on each get, so whether callers share one DeliveryCallsProvider
    // depends on the module or on scoping outside this class.
    return deliveryCallsProvider(module);
  }

  public static DropsRepositoryModule_DeliveryCallsProviderFactory create(DropsRepositoryModule module) {
    return new DropsRepositoryModule_DeliveryCallsProviderFactory(module);
  }

  /**
   * Usable without a factory when the module instance is already at hand.
   */
  public static DeliveryCallsProvider deliveryCallsProvider(DropsRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.deliveryCallsProvider());
  }
}
