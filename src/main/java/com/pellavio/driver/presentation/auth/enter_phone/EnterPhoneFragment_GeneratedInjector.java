/*
 * Lets the dependency graph inject fields into an EnterPhoneFragment instance.
 */
package com.pellavio.driver.presentation.auth.enter_phone;

public interface EnterPhoneFragment_GeneratedInjector {
  void injectEnterPhoneFragment(EnterPhoneFragment enterPhoneFragment);
}
