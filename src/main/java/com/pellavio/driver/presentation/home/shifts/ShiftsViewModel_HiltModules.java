/*
 * Registers ShiftsViewModel with Hilt by binding it into a ViewModel map and adding its full class
 * name to a string set used as its key.
 */
package com.pellavio.driver.presentation.home.shifts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShiftsViewModel_HiltModules {
  private ShiftsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry's key must equal the KeyModule string exactly, or lookups by that name miss
     * this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.shifts.ShiftsViewModel")
    public abstract ViewModel binds(ShiftsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.home.shifts.ShiftsViewModel";
    }
  }
}
