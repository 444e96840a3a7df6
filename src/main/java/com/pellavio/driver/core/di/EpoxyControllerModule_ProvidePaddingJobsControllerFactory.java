/*
 * Supplies a new PaddingJobsController built by EpoxyControllerModule.providePaddingJobsController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.home.shifts.pending.epoxy.PaddingJobsController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Bridges EpoxyControllerModule.providePaddingJobsController to Dagger's Provider interface,
 * resolving its Context argument on demand.
 */
public final class EpoxyControllerModule_ProvidePaddingJobsControllerFactory implements Factory<PaddingJobsController> {
  private final EpoxyControllerModule module;

  /**
   * The provider is consulted on each get rather than once, so no Context is kept between calls.
   */
  private final Provider<Context> contextProvider;

  public EpoxyControllerModule_ProvidePaddingJobsControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaddingJobsController get() {
    // Equivalent to calling the static method with the provider's current Context.
    return providePaddingJobsController(module, contextProvider.get());
  }

  /**
   * Factory method the generated component uses instead of the constructor; the result is the same
   * as calling new.
   */
  public static EpoxyControllerModule_ProvidePaddingJobsControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvidePaddingJobsControllerFactory(module, contextProvider);
  }

  public static PaddingJobsController providePaddingJobsController(EpoxyControllerModule instance, Context context) {
    // Wraps the module result in checkNotNullFromProvides, which throws a NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePaddingJobsController(context));
  }
}
