/*
 * Declares the method through which a DeliveryOrdersFragment instance receives its injected
 * dependencies.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery;

public interface DeliveryOrdersFragment_GeneratedInjector {
  void injectDeliveryOrdersFragment(DeliveryOrdersFragment deliveryOrdersFragment);
}
