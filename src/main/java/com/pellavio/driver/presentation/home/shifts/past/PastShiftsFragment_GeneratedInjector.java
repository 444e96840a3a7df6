/*
 * Declares the hook through which a dependency component fills the injected fields of a
 * PastShiftsFragment.
 */
package com.pellavio.driver.presentation.home.shifts.past;

public interface PastShiftsFragment_GeneratedInjector {
  void injectPastShiftsFragment(PastShiftsFragment pastShiftsFragment);
}
