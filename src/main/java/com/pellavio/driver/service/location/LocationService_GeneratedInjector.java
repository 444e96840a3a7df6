/*
 * Declares the method a component implements to inject a LocationService.
 */
package com.pellavio.driver.service.location;

public interface LocationService_GeneratedInjector {
  void injectLocationService(LocationService locationService);
}
