/*
 * Registers JobDriverProfileViewModel with Hilt: BindsModule maps it as a ViewModel under
 * its full class name, while KeyModule adds that name to a string set of known view model keys.
 */
package com.pellavio.driver.presentation.home.jobs.job_driver_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JobDriverProfileViewModel_HiltModules {
  private JobDriverProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value and KeyModule's returned string must stay identical, so moving or
     * renaming the class means updating both places.
     */
    @Binds
    @IntoMap
    @StringKey("com.pellavio.driver.presentation.home.jobs.job_driver_profile.JobDriverProfileViewModel")
    public abstract ViewModel binds(JobDriverProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pellavio.driver.presentation.home.jobs.job_driver_profile.JobDriverProfileViewModel";
    }
  }
}
