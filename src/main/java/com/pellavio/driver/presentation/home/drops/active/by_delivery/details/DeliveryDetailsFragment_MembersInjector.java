/*
 * Fills the controller field of a DeliveryDetailsFragment. injectMembers obtains a
 * DeliveryDetailsController from the stored provider and passes it to the static injectController,
 * which assigns the field.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details;

import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.DeliveryDetailsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryDetailsFragment_MembersInjector implements MembersInjector<DeliveryDetailsFragment> {
  private final Provider<DeliveryDetailsController> controllerProvider;

  public DeliveryDetailsFragment_MembersInjector(
      Provider<DeliveryDetailsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<DeliveryDetailsFragment> create(
      Provider<DeliveryDetailsController> controllerProvider) {
    return new DeliveryDetailsFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(DeliveryDetailsFragment instance) {
    // Each injected fragment triggers its own get(), so whether fragments share a controller
    // depends on the controller binding's scope.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(DeliveryDetailsFragment instance,
      DeliveryDetailsController controller) {
    // The assignment needs the field to be visible from this package and replaces any earlier
    // value.
    instance.controller = controller;
  }
}
