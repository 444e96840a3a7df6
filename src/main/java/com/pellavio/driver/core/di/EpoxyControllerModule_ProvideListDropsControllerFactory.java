/*
 * Supplies a new ListDropsController built by EpoxyControllerModule.provideListDropsController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy.ListDropsController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Acts as a Dagger Factory, so it doubles as the Provider<ListDropsController> that injection
 * points can receive.
 */
public final class EpoxyControllerModule_ProvideListDropsControllerFactory implements Factory<ListDropsController> {
  private final EpoxyControllerModule module;

  /**
   * Kept as a Provider so the Context is obtained only when a controller is requested.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the arguments; nothing is called until get.
   */
  public EpoxyControllerModule_ProvideListDropsControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ListDropsController get() {
    // Resolves the Context, then passes it with the module to the static method.
    return provideListDropsController(module, contextProvider.get());
  }

  public static EpoxyControllerModule_ProvideListDropsControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvideListDropsControllerFactory(module, contextProvider);
  }

  public static ListDropsController provideListDropsController(EpoxyControllerModule instance, Context context) {
    // Throws a NullPointerException instead of handing on a null ListDropsController.
    return Preconditions.checkNotNullFromProvides(instance.provideListDropsController(context));
  }
}
