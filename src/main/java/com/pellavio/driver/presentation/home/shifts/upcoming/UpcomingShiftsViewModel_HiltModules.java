/*
 * Registers UpcomingShiftsViewModel in two halves. BindsModule adds it to a map of ViewModel
 * bindings keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpcomingShiftsViewModel_HiltModules {
  private UpcomingShiftsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.shifts.upcoming.UpcomingShiftsViewModel")
    public abstract ViewModel binds(UpcomingShiftsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly so the set entry and the map key
      // name the same view model.
      return "com.pellavio.driver.presentation.home.shifts.upcoming.UpcomingShiftsViewModel";
    }
  }
}
