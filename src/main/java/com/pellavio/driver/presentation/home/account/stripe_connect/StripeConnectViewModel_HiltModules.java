/*
 * Registers StripeConnectViewModel by name in two parts. KeyModule adds the class name to a string
 * set, and BindsModule maps that same name to the view model in a ViewModel map. Hilt uses these
 * to resolve view models by key.
 */
package com.pellavio.driver.presentation.home.account.stripe_connect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StripeConnectViewModel_HiltModules {
  private StripeConnectViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is kept identical to the StringKey on binds below, so the set entry and the
      // map entry name the same class.
      return "com.pellavio.driver.presentation.home.account.stripe_connect.StripeConnectViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only upcasts an existing StripeConnectViewModel binding to ViewModel; it creates
     * nothing itself.
     */
    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.account.stripe_connect.StripeConnectViewModel")
    public abstract ViewModel binds(StripeConnectViewModel vm);
  }
}
