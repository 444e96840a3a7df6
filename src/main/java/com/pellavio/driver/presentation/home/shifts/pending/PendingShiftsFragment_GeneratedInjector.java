/*
 * Declares the hook through which a dependency component fills the injected fields of a
 * PendingShiftsFragment.
 */
package com.pellavio.driver.presentation.home.shifts.pending;

public interface PendingShiftsFragment_GeneratedInjector {
  void injectPendingShiftsFragment(PendingShiftsFragment pendingShiftsFragment);
}
