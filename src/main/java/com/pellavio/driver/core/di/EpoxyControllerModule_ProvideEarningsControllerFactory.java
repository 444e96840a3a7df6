/*
 * Supplies a new EarningsController built by EpoxyControllerModule.provideEarningsController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.home.account.earning.epoxy.EarningsController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so the component can inject it wherever an
 * EarningsController or its provider is needed.
 */
public final class EpoxyControllerModule_ProvideEarningsControllerFactory implements Factory<EarningsController> {
  private final EpoxyControllerModule module;

  /**
   * Read once per get; the factory never stores the resulting Context.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores references; neither argument is used until get.
   */
  public EpoxyControllerModule_ProvideEarningsControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EarningsController get() {
    // Fetches the Context and delegates, so get and the static method always take the same path to
    // the module.
    return provideEarningsController(module, contextProvider.get());
  }

  public static EpoxyControllerModule_ProvideEarningsControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvideEarningsControllerFactory(module, contextProvider);
  }

  public static EarningsController provideEarningsController(EpoxyControllerModule instance, Context context) {
    // Throws a NullPointerException if provideEarningsController returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEarningsController(context));
  }
}
