/*
 * Supplies a new HistoryDeliveryOrdersController built by EpoxyControllerModule.provideHistoryDeliveryOrdersController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.home.drops.completed.by_delivery.epoxy.HistoryDeliveryOrdersController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every HistoryDeliveryOrdersController request flows from get through the static method to the
 * module, with a null check on the way back.
 */
public final class EpoxyControllerModule_ProvideHistoryDeliveryOrdersControllerFactory implements Factory<HistoryDeliveryOrdersController> {
  private final EpoxyControllerModule module;

  /**
   * A Provider rather than a Context, so the Context is fetched anew on each get.
   */
  private final Provider<Context> contextProvider;

  /**
   * Assigns both fields and nothing else; a null module only fails later, when get calls through
   * it.
   */
  public EpoxyControllerModule_ProvideHistoryDeliveryOrdersControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryDeliveryOrdersController get() {
    return provideHistoryDeliveryOrdersController(module, contextProvider.get());
  }

  public static EpoxyControllerModule_ProvideHistoryDeliveryOrdersControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvideHistoryDeliveryOrdersControllerFactory(module, contextProvider);
  }

  public static HistoryDeliveryOrdersController provideHistoryDeliveryOrdersController(EpoxyControllerModule instance, Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so no
    // caller receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryDeliveryOrdersController(context));
  }
}
