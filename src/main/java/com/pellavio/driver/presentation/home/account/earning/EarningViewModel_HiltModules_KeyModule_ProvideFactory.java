/*
 * Dagger factory for the key string from EarningViewModel_HiltModules.KeyModule. provide() routes
 * the module's value through checkNotNullFromProvides, which throws a NullPointerException on
 * null, and get() simply delegates to it.
 */
package com.pellavio.driver.presentation.home.account.earning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EarningViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE lazily, the first time create() reads this holder class.
  private static final class InstanceHolder {
    private static final EarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
