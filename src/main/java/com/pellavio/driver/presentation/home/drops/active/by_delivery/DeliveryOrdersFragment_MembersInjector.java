/*
 * Fills the controller field of a DeliveryOrdersFragment. injectMembers fetches a
 * DeliveryOrdersController from the stored provider and hands it to the static injectController,
 * which writes the field directly.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery;

import com.pellavio.driver.presentation.home.drops.active.by_delivery.epoxy.DeliveryOrdersController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryOrdersFragment_MembersInjector implements MembersInjector<DeliveryOrdersFragment> {
  private final Provider<DeliveryOrdersController> controllerProvider;

  public DeliveryOrdersFragment_MembersInjector(
      Provider<DeliveryOrdersController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<DeliveryOrdersFragment> create(
      Provider<DeliveryOrdersController> controllerProvider) {
    return new DeliveryOrdersFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(DeliveryOrdersFragment instance) {
    // A separate get() runs for each injected fragment, so the scope of the controller binding
    // decides whether fragments share one controller.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(DeliveryOrdersFragment instance,
      DeliveryOrdersController controller) {
    // The direct assignment requires the field to be visible from this package, and it overwrites
    // any value already set.
    instance.controller = controller;
  }
}
