/*
 * Registers HelpViewModel with Hilt in two parts. BindsModule puts the injected instance into a
 * map of ViewModel bindings keyed by a string, and KeyModule adds that same fully qualified name
 * to a set of keys. Both strings are literals, so renaming or moving the class means changing both
 * together.
 */
package com.pellavio.driver.presentation.help;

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
public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.help.HelpViewModel")
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.help.HelpViewModel";
    }
  }
}
