/*
 * Registers EarningViewModel with Hilt. BindsModule binds the injected instance into a map of
 * ViewModel entries keyed by its fully qualified name, and KeyModule adds that same name to a set
 * of keys. Both literals must change together if the class is renamed or moved.
 */
package com.pellavio.driver.presentation.home.account.earning;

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
public final class EarningViewModel_HiltModules {
  private EarningViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.account.earning.EarningViewModel")
    public abstract ViewModel binds(EarningViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.home.account.earning.EarningViewModel";
    }
  }
}
