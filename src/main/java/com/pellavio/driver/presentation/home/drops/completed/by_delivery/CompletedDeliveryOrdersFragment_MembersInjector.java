/*
 * Fills a CompletedDeliveryOrdersFragment's controller field with a
 * HistoryDeliveryOrdersController. injectMembers asks the provider for a controller each time it
 * runs and passes it to the static injectController. Callers that already hold a controller can
 * call injectController directly and skip the provider.
 */
package com.pellavio.driver.presentation.home.drops.completed.by_delivery;

import com.pellavio.driver.presentation.home.drops.completed.by_delivery.epoxy.HistoryDeliveryOrdersController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedDeliveryOrdersFragment_MembersInjector implements MembersInjector<CompletedDeliveryOrdersFragment> {
  private final Provider<HistoryDeliveryOrdersController> controllerProvider;

  public CompletedDeliveryOrdersFragment_MembersInjector(
      Provider<HistoryDeliveryOrdersController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CompletedDeliveryOrdersFragment> create(
      Provider<HistoryDeliveryOrdersController> controllerProvider) {
    return new CompletedDeliveryOrdersFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(CompletedDeliveryOrdersFragment instance) {
    // Resolving the provider inside injectMembers, not in the constructor, means the controller is
    // obtained only when a fragment is actually injected.
    injectController(instance, controllerProvider.get());
  }

  /**
   * Writes the field with no null check, so a null controller is stored as given and any earlier
   * value is overwritten.
   */
  public static void injectController(CompletedDeliveryOrdersFragment instance,
      HistoryDeliveryOrdersController controller) {
    instance.controller = controller;
  }
}
