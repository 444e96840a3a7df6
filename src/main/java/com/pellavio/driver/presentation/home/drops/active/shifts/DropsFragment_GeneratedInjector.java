/*
 * Declares the method a Dagger component implements to inject fields into a DropsFragment.
 */
package com.pellavio.driver.presentation.home.drops.active.shifts;

public interface DropsFragment_GeneratedInjector {
  void injectDropsFragment(DropsFragment dropsFragment);
}
