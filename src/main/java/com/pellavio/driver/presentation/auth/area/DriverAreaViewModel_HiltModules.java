/*
 * Registers DriverAreaViewModel through two modules: BindsModule puts it in a ViewModel map keyed
 * by its class name, and KeyModule adds that name to a string set.
 */
package com.pellavio.driver.presentation.auth.area;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DriverAreaViewModel_HiltModules {
  private DriverAreaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.auth.area.DriverAreaViewModel")
    public abstract ViewModel binds(DriverAreaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule, so the set entry and the map entry name the same
      // view model.
      return "com.pellavio.driver.presentation.auth.area.DriverAreaViewModel";
    }
  }
}
