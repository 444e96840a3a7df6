/*
 * Registers FundsSentViewModel with Hilt: BindsModule maps the instance as a ViewModel under its
 * full class name, and KeyModule contributes that name to a set of known keys.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_sent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FundsSentViewModel_HiltModules {
  private FundsSentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match KeyModule's returned string exactly, so renaming or moving the
     * class requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.payments.withdraw_sent.FundsSentViewModel")
    public abstract ViewModel binds(FundsSentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.home.payments.withdraw_sent.FundsSentViewModel";
    }
  }
}
