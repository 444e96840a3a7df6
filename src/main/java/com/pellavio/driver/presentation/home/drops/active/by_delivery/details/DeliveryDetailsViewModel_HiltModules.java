/*
 * Registers DeliveryDetailsViewModel by name in two parts. KeyModule contributes the class name to
 * a string set, and BindsModule maps the same name to the view model in a ViewModel map. Hilt
 * resolves view models by key through these entries.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryDetailsViewModel_HiltModules {
  private DeliveryDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is kept identical to the StringKey on binds below, so the set entry and the
      // map entry name the same class.
      return "com.pellavio.driver.presentation.home.drops.active.by_delivery.details.DeliveryDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only exposes the existing DeliveryDetailsViewModel binding as a ViewModel, with no
     * construction of its own.
     */
    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.drops.active.by_delivery.details.DeliveryDetailsViewModel")
    public abstract ViewModel binds(DeliveryDetailsViewModel vm);
  }
}
