/*
 * Registers PastShiftsViewModel in two halves. BindsModule adds it to a map of ViewModel bindings
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.pellavio.driver.presentation.home.shifts.past;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PastShiftsViewModel_HiltModules {
  private PastShiftsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.shifts.past.PastShiftsViewModel")
    public abstract ViewModel binds(PastShiftsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on BindsModule.binds so the set entry and the map key name
      // the same view model.
      return "com.pellavio.driver.presentation.home.shifts.past.PastShiftsViewModel";
    }
  }
}
