/*
 * Dagger factory for ReportIssueViewModel's key string, reusing one lazily built
 * instance and failing fast on a null.
 */
package com.pellavio.driver.presentation.reported_issue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide returns null, so a bad key is reported
   * here instead of later inside the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReportIssueViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
