/*
 * Supplies a new DeliveryDetailsController built by EpoxyControllerModule.provideDeliveryDetailsController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.DeliveryDetailsController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * As a Dagger Factory it also serves as a Provider<DeliveryDetailsController>, so dependents can
 * request controllers lazily.
 */
public final class EpoxyControllerModule_ProvideDeliveryDetailsControllerFactory implements Factory<DeliveryDetailsController> {
  private final EpoxyControllerModule module;

  /**
   * Kept as a provider, not a Context, so nothing is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores its arguments; it neither checks them for null nor calls them.
   */
  public EpoxyControllerModule_ProvideDeliveryDetailsControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryDetailsController get() {
    return provideDeliveryDetailsController(module, contextProvider.get());
  }

  public static EpoxyControllerModule_ProvideDeliveryDetailsControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvideDeliveryDetailsControllerFactory(module, contextProvider);
  }

  public static DeliveryDetailsController provideDeliveryDetailsController(EpoxyControllerModule instance, Context context) {
    // A null from the module method stops here with a NullPointerException instead of reaching the
    // caller that asked for the controller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryDetailsController(context));
  }
}
