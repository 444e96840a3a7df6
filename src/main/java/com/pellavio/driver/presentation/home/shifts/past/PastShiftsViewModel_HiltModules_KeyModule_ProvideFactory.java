/*
 * Exposes KeyModule.provide as a Factory of String through one shared instance. get and the static
 * provide both return the view model's class-name key after a non-null check.
 */
package com.pellavio.driver.presentation.home.shifts.past;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PastShiftsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PastShiftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails fast if the provides method ever returns null instead of
    // passing null into the string set.
    return Preconditions.checkNotNullFromProvides(PastShiftsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building INSTANCE until create first touches it, and class
     * initialization makes that happen once.
     */
    private static final PastShiftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PastShiftsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
