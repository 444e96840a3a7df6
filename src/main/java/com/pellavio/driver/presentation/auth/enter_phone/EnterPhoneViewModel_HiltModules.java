/*
 * Registers EnterPhoneViewModel through two modules: BindsModule maps its class name to the view
 * model in a ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.pellavio.driver.presentation.auth.enter_phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterPhoneViewModel_HiltModules {
  private EnterPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.auth.enter_phone.EnterPhoneViewModel")
    public abstract ViewModel binds(EnterPhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep equal to the @StringKey in BindsModule so both entries identify the same view model.
      return "com.pellavio.driver.presentation.auth.enter_phone.EnterPhoneViewModel";
    }
  }
}
