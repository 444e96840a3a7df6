/*
 * Declares the method through which a DeliveryDetailsFragment instance receives its injected
 * dependencies.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details;

public interface DeliveryDetailsFragment_GeneratedInjector {
  void injectDeliveryDetailsFragment(DeliveryDetailsFragment deliveryDetailsFragment);
}
