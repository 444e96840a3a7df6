/*
 * Supplies a new SelectTransportController built by EpoxyControllerModule.provideSelectTransportController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.home.account.select_transport.epoxy.SelectTransportController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the module's provideSelectTransportController as a Dagger Factory, which is also a
 * Provider<SelectTransportController>.
 */
public final class EpoxyControllerModule_ProvideSelectTransportControllerFactory implements Factory<SelectTransportController> {
  private final EpoxyControllerModule module;

  /**
   * Called during each get, so the Context is never captured at construction.
   */
  private final Provider<Context> contextProvider;

  /**
   * Keeps both references; neither is used until get runs.
   */
  public EpoxyControllerModule_ProvideSelectTransportControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectTransportController get() {
    // Fetches the Context first and hands it, with the module, to the static method.
    return provideSelectTransportController(module, contextProvider.get());
  }

  public static EpoxyControllerModule_ProvideSelectTransportControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvideSelectTransportControllerFactory(module, contextProvider);
  }

  public static SelectTransportController provideSelectTransportController(EpoxyControllerModule instance, Context context) {
    // Callers holding a Context can skip the factory and call this; checkNotNullFromProvides
    // throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectTransportController(context));
  }
}
