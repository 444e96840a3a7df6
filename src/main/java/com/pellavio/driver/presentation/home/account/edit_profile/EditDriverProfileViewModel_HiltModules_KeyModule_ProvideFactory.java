/*
 * Exposes the EditDriverProfileViewModel key string from KeyModule as a Dagger Factory. Because the
 * factory holds no state, create() always returns one shared instance.
 */
package com.pellavio.driver.presentation.home.account.edit_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditDriverProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditDriverProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, so the key set never
    // holds a null.
    return Preconditions.checkNotNullFromProvides(EditDriverProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, which follows from
   * Java class initialization.
   */
  private static final class InstanceHolder {
    private static final EditDriverProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditDriverProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
