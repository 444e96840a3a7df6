/*
 * Lets the dependency graph inject fields into a CreateAccountFragment instance.
 */
package com.pellavio.driver.presentation.auth.register;

public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
