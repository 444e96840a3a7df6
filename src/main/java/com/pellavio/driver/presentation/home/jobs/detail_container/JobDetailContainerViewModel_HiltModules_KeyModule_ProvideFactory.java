/*
 * Dagger factory for JobDetailContainerViewModel's key string, reusing one lazily built
 * instance and failing fast on a null.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobDetailContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JobDetailContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide returns null, so a bad key is reported
   * here instead of later inside the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JobDetailContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final JobDetailContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobDetailContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
