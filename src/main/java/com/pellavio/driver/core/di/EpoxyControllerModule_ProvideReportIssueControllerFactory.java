/*
 * Supplies a new ReportIssueController built by EpoxyControllerModule.provideReportIssueController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.reported_issue.epoxy.ReportIssueController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get takes a Context from the provider, calls the module method and checks the result for
 * null before returning it.
 */
public final class EpoxyControllerModule_ProvideReportIssueControllerFactory implements Factory<ReportIssueController> {
  private final EpoxyControllerModule module;

  /**
   * Lazily resolved: creating the factory does not touch the Context.
   */
  private final Provider<Context> contextProvider;

  /**
   * Plain assignment with no validation; a null provider fails only at the first get.
   */
  public EpoxyControllerModule_ProvideReportIssueControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportIssueController get() {
    // Routes through the static method so both entry points share the null check.
    return provideReportIssueController(module, contextProvider.get());
  }

  public static EpoxyControllerModule_ProvideReportIssueControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvideReportIssueControllerFactory(module, contextProvider);
  }

  public static ReportIssueController provideReportIssueController(EpoxyControllerModule instance, Context context) {
    // A null ReportIssueController from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReportIssueController(context));
  }
}
