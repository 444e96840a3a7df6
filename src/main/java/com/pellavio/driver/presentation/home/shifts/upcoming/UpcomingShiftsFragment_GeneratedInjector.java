/*
 * Declares the hook through which a dependency component fills the injected fields of an
 * UpcomingShiftsFragment.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming;

public interface UpcomingShiftsFragment_GeneratedInjector {
  void injectUpcomingShiftsFragment(UpcomingShiftsFragment upcomingShiftsFragment);
}
