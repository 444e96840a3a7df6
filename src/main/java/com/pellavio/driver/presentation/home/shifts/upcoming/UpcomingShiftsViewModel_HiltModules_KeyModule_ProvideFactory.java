/*
 * Exposes KeyModule.provide as a Factory of String through one shared instance. get and the static
 * provide both return the upcoming view model's class-name key after a non-null check.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpcomingShiftsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpcomingShiftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides stops a null result here instead of letting it reach the string
    // set.
    return Preconditions.checkNotNullFromProvides(UpcomingShiftsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class postpones building INSTANCE until create first reads it, and class
     * initialization makes that happen once.
     */
    private static final UpcomingShiftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingShiftsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
