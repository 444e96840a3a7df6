/*
 * Registers JobDetailDropsViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by the class's full name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JobDetailDropsViewModel_HiltModules {
  private JobDetailDropsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule returns, since both name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.JobDetailDropsViewModel")
    public abstract ViewModel binds(JobDetailDropsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.JobDetailDropsViewModel";
    }
  }
}
