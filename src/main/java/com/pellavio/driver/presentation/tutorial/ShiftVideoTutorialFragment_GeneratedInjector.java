/*
 * Declares the method a component implements to inject a ShiftVideoTutorialFragment.
 */
package com.pellavio.driver.presentation.tutorial;

public interface ShiftVideoTutorialFragment_GeneratedInjector {
  void injectShiftVideoTutorialFragment(ShiftVideoTutorialFragment shiftVideoTutorialFragment);
}
