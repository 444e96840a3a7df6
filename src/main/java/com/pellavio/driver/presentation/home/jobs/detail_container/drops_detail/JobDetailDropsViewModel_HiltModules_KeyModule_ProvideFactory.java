/*
 * Supplies the KeyModule string to Dagger through one shared factory. create returns a single
 * instance held in InstanceHolder, and both get and provide delegate to KeyModule.provide,
 * rejecting a null result.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobDetailDropsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JobDetailDropsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JobDetailDropsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create first touches it, and the JVM's class
   * initialization keeps that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final JobDetailDropsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobDetailDropsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
