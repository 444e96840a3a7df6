/*
 * Registers DropsViewModel with Hilt's view-model support through two Dagger modules. BindsModule
 * contributes the injected instance to a ViewModel map keyed by its fully qualified class name,
 * and KeyModule contributes that same name to a set of strings. The private constructors keep
 * these holders from being instantiated.
 */
package com.pellavio.driver.presentation.home.drops.active.shifts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DropsViewModel_HiltModules {
  private DropsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule returns, since both entries name the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.drops.active.shifts.DropsViewModel")
    public abstract ViewModel binds(DropsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so the set contribution never varies.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.home.drops.active.shifts.DropsViewModel";
    }
  }
}
