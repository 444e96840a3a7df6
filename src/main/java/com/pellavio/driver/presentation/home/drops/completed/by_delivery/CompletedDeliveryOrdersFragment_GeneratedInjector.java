/*
 * Declares the method a Dagger component implements to inject fields into a
 * CompletedDeliveryOrdersFragment.
 */
package com.pellavio.driver.presentation.home.drops.completed.by_delivery;

public interface CompletedDeliveryOrdersFragment_GeneratedInjector {
  void injectCompletedDeliveryOrdersFragment(
      CompletedDeliveryOrdersFragment completedDeliveryOrdersFragment);
}
