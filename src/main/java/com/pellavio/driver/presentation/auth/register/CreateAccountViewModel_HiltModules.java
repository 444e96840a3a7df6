/*
 * Registers CreateAccountViewModel via two modules: BindsModule places it in a ViewModel map under
 * its fully qualified class name, and KeyModule puts that name into a string set.
 */
package com.pellavio.driver.presentation.auth.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateAccountViewModel_HiltModules {
  private CreateAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.auth.register.CreateAccountViewModel")
    public abstract ViewModel binds(CreateAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, or the two collections would refer
      // to different view models.
      return "com.pellavio.driver.presentation.auth.register.CreateAccountViewModel";
    }
  }
}
