/*
 * Registers AddPersonalInfoViewModel with Hilt through two Dagger modules: KeyModule adds the view
 * model's fully qualified class name to a set of strings, and BindsModule binds the view model
 * into a ViewModel map.
 */
package com.pellavio.driver.presentation.auth.add_personal_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPersonalInfoViewModel_HiltModules {
  private AddPersonalInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.auth.add_personal_info.AddPersonalInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the exact string KeyModule contributes, so both bindings identify the
     * view model by the same name.
     */
    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.auth.add_personal_info.AddPersonalInfoViewModel")
    public abstract ViewModel binds(AddPersonalInfoViewModel viewModel);
  }
}
