/*
 * Dagger factory for JobDriverProfileViewModel's key string, reusing one lazily built
 * instance and failing fast on a null.
 */
package com.pellavio.driver.presentation.home.jobs.job_driver_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobDriverProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JobDriverProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide returns null, so a bad key is reported
   * here instead of later inside the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JobDriverProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final JobDriverProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobDriverProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
