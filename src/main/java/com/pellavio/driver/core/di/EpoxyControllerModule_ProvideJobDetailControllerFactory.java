/*
 * Supplies a new JobDetailController built by EpoxyControllerModule.provideJobDetailController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.JobDetailController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns the module's provideJobDetailController into something Dagger can call on demand through
 * the Provider interface.
 */
public final class EpoxyControllerModule_ProvideJobDetailControllerFactory implements Factory<JobDetailController> {
  private final EpoxyControllerModule module;

  /**
   * Resolved lazily, once per get, rather than when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public EpoxyControllerModule_ProvideJobDetailControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobDetailController get() {
    // Takes a fresh Context from the provider each time and passes it through the static method.
    return provideJobDetailController(module, contextProvider.get());
  }

  /**
   * Static constructor wrapper for the generated component.
   */
  public static EpoxyControllerModule_ProvideJobDetailControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvideJobDetailControllerFactory(module, contextProvider);
  }

  public static JobDetailController provideJobDetailController(EpoxyControllerModule instance, Context context) {
    // Usable without a factory instance; it still rejects a null result with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJobDetailController(context));
  }
}
