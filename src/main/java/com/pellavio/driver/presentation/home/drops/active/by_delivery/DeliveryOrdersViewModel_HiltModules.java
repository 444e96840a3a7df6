/*
 * Registers DeliveryOrdersViewModel by name in two parts. KeyModule contributes the class name to
 * a string set, and BindsModule maps that name to the view model in a ViewModel map. Hilt resolves
 * view models through these two entries.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryOrdersViewModel_HiltModules {
  private DeliveryOrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is kept identical to the StringKey on binds below, so both entries refer to
      // the same class.
      return "com.pellavio.driver.presentation.home.drops.active.by_delivery.DeliveryOrdersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only exposes the existing DeliveryOrdersViewModel binding as a ViewModel; construction
     * is left to DeliveryOrdersViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.drops.active.by_delivery.DeliveryOrdersViewModel")
    public abstract ViewModel binds(DeliveryOrdersViewModel vm);
  }
}
