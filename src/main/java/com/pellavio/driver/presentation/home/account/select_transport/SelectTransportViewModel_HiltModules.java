/*
 * Registers SelectTransportViewModel with Hilt's view model lookup through two modules. KeyModule
 * adds the class's qualified name to a set of strings. BindsModule puts the view model into a map
 * of ViewModel under the same string key.
 */
package com.pellavio.driver.presentation.home.account.select_transport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectTransportViewModel_HiltModules {
  private SelectTransportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on binds exactly, or the set entry and the map entry stop
      // naming the same view model.
      return "com.pellavio.driver.presentation.home.account.select_transport.SelectTransportViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.account.select_transport.SelectTransportViewModel")
    public abstract ViewModel binds(SelectTransportViewModel vm);
  }
}
