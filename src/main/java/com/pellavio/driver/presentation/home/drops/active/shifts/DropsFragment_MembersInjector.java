/*
 * Supplies a DropsFragment with its DropsController. injectMembers asks the provider for a
 * controller each time it runs and passes it to the static injectController, which writes the
 * fragment's controller field directly. Callers that already hold a controller can use
 * injectController on its own.
 */
package com.pellavio.driver.presentation.home.drops.active.shifts;

import com.pellavio.driver.presentation.home.drops.active.shifts.epoxy.DropsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropsFragment_MembersInjector implements MembersInjector<DropsFragment> {
  private final Provider<DropsController> controllerProvider;

  public DropsFragment_MembersInjector(Provider<DropsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<DropsFragment> create(
      Provider<DropsController> controllerProvider) {
    return new DropsFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(DropsFragment instance) {
    // The provider is resolved here rather than in the constructor, so a controller is obtained
    // only when a fragment is actually injected.
    injectController(instance, controllerProvider.get());
  }

  /**
   * Assigns the field with no null check, overwriting any earlier value; the field must be visible
   * to this package for the write to compile.
   */
  public static void injectController(DropsFragment instance, DropsController controller) {
    instance.controller = controller;
  }
}
