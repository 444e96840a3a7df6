/*
 * Registers WithdrawFundsViewModel for Hilt's view model lookup: BindsModule puts the instance
 * into a ViewModel map keyed by the class's full name, and KeyModule adds that same name to a
 * string set.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_funds;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WithdrawFundsViewModel_HiltModules {
  private WithdrawFundsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule must stay identical, or the view model
     * cannot be matched to its registered key.
     */
    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.payments.withdraw_funds.WithdrawFundsViewModel")
    public abstract ViewModel binds(WithdrawFundsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.home.payments.withdraw_funds.WithdrawFundsViewModel";
    }
  }
}
