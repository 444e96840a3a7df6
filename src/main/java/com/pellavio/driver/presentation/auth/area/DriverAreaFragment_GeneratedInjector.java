/*
 * Lets the dependency graph inject fields into a DriverAreaFragment instance.
 */
package com.pellavio.driver.presentation.auth.area;

public interface DriverAreaFragment_GeneratedInjector {
  void injectDriverAreaFragment(DriverAreaFragment driverAreaFragment);
}
