/*
 * Exposes the key string from KeyModule as a Dagger Factory. create() always returns one shared
 * instance, which the holder class builds the first time it is touched. provide() checks that the
 * module returned a non-null string before handing it back.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateNewDropsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateNewDropsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateNewDropsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateNewDropsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateNewDropsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
