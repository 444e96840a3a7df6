/*
 * Turns the EnterPhoneViewModel key from KeyModule into a Factory<String>; create() hands out one
 * shared instance and get() calls the static provide().
 */
package com.pellavio.driver.presentation.auth.enter_phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null module result, which cannot occur since KeyModule returns a literal.
    return Preconditions.checkNotNullFromProvides(EnterPhoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
