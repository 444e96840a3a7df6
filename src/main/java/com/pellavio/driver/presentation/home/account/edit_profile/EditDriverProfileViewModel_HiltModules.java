/*
 * Registers EditDriverProfileViewModel with Hilt. BindsModule puts the injected instance into a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified name to a set
 * of keys.
 * Both strings are literals, so renaming or moving the class requires changing both together.
 */
package com.pellavio.driver.presentation.home.account.edit_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditDriverProfileViewModel_HiltModules {
  private EditDriverProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.account.edit_profile.EditDriverProfileViewModel")
    public abstract ViewModel binds(EditDriverProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.home.account.edit_profile.EditDriverProfileViewModel";
    }
  }
}
