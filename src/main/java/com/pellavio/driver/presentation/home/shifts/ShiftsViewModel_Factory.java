/*
 * Stateless factory for ShiftsViewModel: create returns one shared instance, and each get call
 * builds a new view model with no dependencies.
 */
package com.pellavio.driver.presentation.home.shifts;

import dagger.internal.Factory;

public final class ShiftsViewModel_Factory implements Factory<ShiftsViewModel> {
  @Override
  public ShiftsViewModel get() {
    return newInstance();
  }

  public static ShiftsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShiftsViewModel newInstance() {
    return new ShiftsViewModel();
  }

  private static final class InstanceHolder {
    private static final ShiftsViewModel_Factory INSTANCE = new ShiftsViewModel_Factory();
  }
}
