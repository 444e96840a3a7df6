/*
 * Supplies a new JobsController built by EpoxyControllerModule.provideJobsController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.home.jobs.list.epoxy.JobsController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds only the module and the Context provider; each get returns whatever provideJobsController
 * returns, once checked for null.
 */
public final class EpoxyControllerModule_ProvideJobsControllerFactory implements Factory<JobsController> {
  private final EpoxyControllerModule module;

  /**
   * Queried on every get, so the Context is never cached in this factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores both arguments without checking them.
   */
  public EpoxyControllerModule_ProvideJobsControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobsController get() {
    // Delegates to the static method so the null check applies whether the caller uses get or the
    // static path.
    return provideJobsController(module, contextProvider.get());
  }

  public static EpoxyControllerModule_ProvideJobsControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvideJobsControllerFactory(module, contextProvider);
  }

  public static JobsController provideJobsController(EpoxyControllerModule instance, Context context) {
    // A null from provideJobsController raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideJobsController(context));
  }
}
