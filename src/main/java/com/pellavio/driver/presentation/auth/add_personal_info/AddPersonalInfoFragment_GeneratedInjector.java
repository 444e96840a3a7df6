/*
 * Declares the hook through which Hilt injects dependencies into AddPersonalInfoFragment.
 */
package com.pellavio.driver.presentation.auth.add_personal_info;

public interface AddPersonalInfoFragment_GeneratedInjector {
  void injectAddPersonalInfoFragment(AddPersonalInfoFragment addPersonalInfoFragment);
}
