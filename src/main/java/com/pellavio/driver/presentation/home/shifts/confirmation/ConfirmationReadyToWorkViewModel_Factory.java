/*
 * Factory for ConfirmationReadyToWorkViewModel, which takes no dependencies; get and newInstance
 * build a new view model on every call.
 */
package com.pellavio.driver.presentation.home.shifts.confirmation;

import dagger.internal.Factory;

public final class ConfirmationReadyToWorkViewModel_Factory implements Factory<ConfirmationReadyToWorkViewModel> {
  @Override
  public ConfirmationReadyToWorkViewModel get() {
    return newInstance();
  }

  public static ConfirmationReadyToWorkViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmationReadyToWorkViewModel newInstance() {
    return new ConfirmationReadyToWorkViewModel();
  }

  /**
   * Holds the one shared factory returned by create, built lazily on first access.
   */
  private static final class InstanceHolder {
    private static final ConfirmationReadyToWorkViewModel_Factory INSTANCE = new ConfirmationReadyToWorkViewModel_Factory();
  }
}
