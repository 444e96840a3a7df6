/*
 * Wraps KeyModule.provide as a Dagger factory for the view model's key string. A single stateless
 * instance is shared through a lazily loaded holder class, and provide rejects a null key before
 * returning it.
 */
package com.pellavio.driver.presentation.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShiftVideoTutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShiftVideoTutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first use, so the shared factory is created once without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not nullable.
    return Preconditions.checkNotNullFromProvides(ShiftVideoTutorialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShiftVideoTutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShiftVideoTutorialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
