/*
 * Dagger factory for the key string from HelpViewModel_HiltModules.KeyModule. Both get() and
 * provide() call that module method and pass the result through checkNotNullFromProvides, which
 * throws a NullPointerException if the value is null.
 */
package com.pellavio.driver.presentation.help;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HelpViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder class, and so builds the single INSTANCE, only when create()
  // first reads it.
  private static final class InstanceHolder {
    private static final HelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
