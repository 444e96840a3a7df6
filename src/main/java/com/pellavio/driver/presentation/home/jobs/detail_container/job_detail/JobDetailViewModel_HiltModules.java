/*
 * Registers JobDetailViewModel in two multibindings keyed by its fully qualified class name.
 * BindsModule puts the view model into a string-keyed map of ViewModel, and KeyModule adds the
 * same name to a set of strings. The two strings must stay identical for a key from the set to
 * find its map entry.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JobDetailViewModel_HiltModules {
  private JobDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.JobDetailViewModel")
    public abstract ViewModel binds(JobDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.JobDetailViewModel";
    }
  }
}
