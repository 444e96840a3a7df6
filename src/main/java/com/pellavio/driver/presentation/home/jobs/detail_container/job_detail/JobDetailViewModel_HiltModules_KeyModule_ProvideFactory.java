/*
 * Serves the key string from KeyModule.provide as a Factory, with one shared instance held in a
 * lazily loaded nested class.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same instance from InstanceHolder rather than building a new factory.
   */
  public static JobDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the module's string after a not-null check on the provided value.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JobDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final JobDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
