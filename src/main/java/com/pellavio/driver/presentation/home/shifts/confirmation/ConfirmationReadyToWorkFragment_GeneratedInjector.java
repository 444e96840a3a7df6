/*
 * Hilt entry point that injects dependencies into a ConfirmationReadyToWorkFragment instance.
 */
package com.pellavio.driver.presentation.home.shifts.confirmation;

public interface ConfirmationReadyToWorkFragment_GeneratedInjector {
  void injectConfirmationReadyToWorkFragment(ConfirmationReadyToWorkFragment confirmationReadyToWorkFragment);
}
