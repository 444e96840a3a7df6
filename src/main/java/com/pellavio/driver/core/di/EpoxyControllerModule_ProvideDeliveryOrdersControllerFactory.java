/*
 * Supplies a new DeliveryOrdersController built by EpoxyControllerModule.provideDeliveryOrdersController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.home.drops.active.by_delivery.epoxy.DeliveryOrdersController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EpoxyControllerModule_ProvideDeliveryOrdersControllerFactory implements Factory<DeliveryOrdersController> {
  private final EpoxyControllerModule module;

  /**
   * Each get calls this provider again, so the Context comes from the graph at that moment rather
   * than being captured once.
   */
  private final Provider<Context> contextProvider;

  public EpoxyControllerModule_ProvideDeliveryOrdersControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryOrdersController get() {
    // Resolves the Context first, then hands both the module and the Context to the static method
    // below.
    return provideDeliveryOrdersController(module, contextProvider.get());
  }

  /**
   * Static creation path used by the generated component; it is equivalent to calling the
   * constructor.
   */
  public static EpoxyControllerModule_ProvideDeliveryOrdersControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvideDeliveryOrdersControllerFactory(module, contextProvider);
  }

  public static DeliveryOrdersController provideDeliveryOrdersController(EpoxyControllerModule instance, Context context) {
    // Callers that already hold a Context can use this method directly; it still throws a
    // NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryOrdersController(context));
  }
}
