/*
 * Fills the controller field of a PendingShiftsFragment from a provider. injectMembers obtains a
 * PaddingJobsController from the provider on each call and passes it to the static
 * injectController, which writes the field.
 */
package com.pellavio.driver.presentation.home.shifts.pending;

import com.pellavio.driver.presentation.home.shifts.pending.epoxy.PaddingJobsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingShiftsFragment_MembersInjector implements MembersInjector<PendingShiftsFragment> {
  private final Provider<PaddingJobsController> controllerProvider;

  public PendingShiftsFragment_MembersInjector(
      Provider<PaddingJobsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<PendingShiftsFragment> create(
      Provider<PaddingJobsController> controllerProvider) {
    return new PendingShiftsFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(PendingShiftsFragment instance) {
    // One get per injection, so every fragment instance is handed a controller at the time it is
    // injected.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(PendingShiftsFragment instance,
      PaddingJobsController controller) {
    // Direct field write, so controller in PendingShiftsFragment cannot be private; both classes
    // share this package.
    instance.controller = controller;
  }
}
