/*
 * Fills the controller field of a PastShiftsFragment from a provider. injectMembers asks the
 * provider for an UpcomingShiftController on every call and passes it to the static
 * injectController, which does the actual field write.
 */
package com.pellavio.driver.presentation.home.shifts.past;

import com.pellavio.driver.presentation.home.shifts.upcoming.epoxy.UpcomingShiftController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastShiftsFragment_MembersInjector implements MembersInjector<PastShiftsFragment> {
  private final Provider<UpcomingShiftController> controllerProvider;

  public PastShiftsFragment_MembersInjector(Provider<UpcomingShiftController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<PastShiftsFragment> create(
      Provider<UpcomingShiftController> controllerProvider) {
    return new PastShiftsFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(PastShiftsFragment instance) {
    // A new get is made per injection, so each fragment instance receives whatever the provider
    // yields at that moment.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(PastShiftsFragment instance,
      UpcomingShiftController controller) {
    // The field is written directly, so controller in PastShiftsFragment cannot be private; this
    // class shares its package.
    instance.controller = controller;
  }
}
