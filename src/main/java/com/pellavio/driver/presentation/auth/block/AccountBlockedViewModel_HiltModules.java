/*
 * Registers AccountBlockedViewModel via two modules: BindsModule binds it into a ViewModel map
 * under its class name, and KeyModule contributes that name to a string set.
 */
package com.pellavio.driver.presentation.auth.block;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountBlockedViewModel_HiltModules {
  private AccountBlockedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.auth.block.AccountBlockedViewModel")
    public abstract ViewModel binds(AccountBlockedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey in BindsModule exactly, or the set and map would name
      // different view models.
      return "com.pellavio.driver.presentation.auth.block.AccountBlockedViewModel";
    }
  }
}
