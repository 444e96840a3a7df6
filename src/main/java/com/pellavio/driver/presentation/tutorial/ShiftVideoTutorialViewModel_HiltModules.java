/*
 * Registers ShiftVideoTutorialViewModel by its fully qualified class name. BindsModule binds the
 * injected instance into a ViewModel map under that key, while KeyModule contributes the same name
 * to a string set. Both entries must agree for the key set and map to line up.
 */
package com.pellavio.driver.presentation.tutorial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ShiftVideoTutorialViewModel_HiltModules {
  private ShiftVideoTutorialViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.tutorial.ShiftVideoTutorialViewModel")
    public abstract ViewModel binds(ShiftVideoTutorialViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.tutorial.ShiftVideoTutorialViewModel";
    }
  }
}
