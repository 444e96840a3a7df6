/*
 * Fills the controller field of an UpcomingShiftsFragment from a provider. injectMembers fetches
 * an UpcomingShiftController on every call and passes it to the static injectController, which
 * writes it; the past-shifts fragment is fed the same controller type.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming;

import com.pellavio.driver.presentation.home.shifts.upcoming.epoxy.UpcomingShiftController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingShiftsFragment_MembersInjector implements MembersInjector<UpcomingShiftsFragment> {
  private final Provider<UpcomingShiftController> controllerProvider;

  public UpcomingShiftsFragment_MembersInjector(
      Provider<UpcomingShiftController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<UpcomingShiftsFragment> create(
      Provider<UpcomingShiftController> controllerProvider) {
    return new UpcomingShiftsFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(UpcomingShiftsFragment instance) {
    // One get per injection, so each fragment instance is given its controller at injection time.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(UpcomingShiftsFragment instance,
      UpcomingShiftController controller) {
    // Direct field write, so controller in UpcomingShiftsFragment cannot be private; both classes
    // share this package.
    instance.controller = controller;
  }
}
