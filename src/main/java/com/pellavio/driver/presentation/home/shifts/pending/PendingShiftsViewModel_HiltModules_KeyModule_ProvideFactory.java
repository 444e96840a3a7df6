/*
 * Exposes KeyModule.provide as a Factory of String through one shared instance. get and the static
 * provide both return the pending view model's class-name key after a non-null check.
 */
package com.pellavio.driver.presentation.home.shifts.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PendingShiftsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PendingShiftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result right here rather than letting null enter the
    // string set.
    return Preconditions.checkNotNullFromProvides(PendingShiftsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building INSTANCE until create first reads it, and class
     * initialization makes that happen once.
     */
    private static final PendingShiftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingShiftsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
