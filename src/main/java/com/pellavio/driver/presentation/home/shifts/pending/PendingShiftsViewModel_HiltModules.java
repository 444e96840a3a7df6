/*
 * Registers PendingShiftsViewModel in two halves. BindsModule places it into a map of ViewModel
 * bindings under its fully qualified class name, and KeyModule contributes that same name to a set
 * of strings.
 */
package com.pellavio.driver.presentation.home.shifts.pending;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PendingShiftsViewModel_HiltModules {
  private PendingShiftsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.shifts.pending.PendingShiftsViewModel")
    public abstract ViewModel binds(PendingShiftsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds so the set entry and the map key
      // refer to the same view model.
      return "com.pellavio.driver.presentation.home.shifts.pending.PendingShiftsViewModel";
    }
  }
}
