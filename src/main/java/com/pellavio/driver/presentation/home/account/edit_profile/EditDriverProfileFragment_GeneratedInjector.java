/*
 * Dagger entry point through which Hilt fills EditDriverProfileFragment's injected fields.
 */
package com.pellavio.driver.presentation.home.account.edit_profile;

public interface EditDriverProfileFragment_GeneratedInjector {
  void injectEditDriverProfileFragment(EditDriverProfileFragment editDriverProfileFragment);
}
