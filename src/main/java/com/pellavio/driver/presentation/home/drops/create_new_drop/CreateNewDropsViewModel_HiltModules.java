/*
 * Registers CreateNewDropsViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the instance into a map of ViewModels under the class's full name. KeyModule adds that same name
 * to a set of keys. The two string literals are identical and must be changed together.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateNewDropsViewModel_HiltModules {
  private CreateNewDropsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.drops.create_new_drop.CreateNewDropsViewModel")
    public abstract ViewModel binds(CreateNewDropsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.home.drops.create_new_drop.CreateNewDropsViewModel";
    }
  }
}
