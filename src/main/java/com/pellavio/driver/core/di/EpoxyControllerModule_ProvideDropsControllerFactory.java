/*
 * Supplies a new DropsController built by EpoxyControllerModule.provideDropsController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.home.drops.active.shifts.epoxy.DropsController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no DropsController itself; each get goes back to the module method.
 */
public final class EpoxyControllerModule_ProvideDropsControllerFactory implements Factory<DropsController> {
  private final EpoxyControllerModule module;

  /**
   * Looked up on every get, not at construction, so building this factory does not require a
   * Context yet.
   */
  private final Provider<Context> contextProvider;

  public EpoxyControllerModule_ProvideDropsControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DropsController get() {
    // Same path as a direct call to the static method, with the Context taken from the provider.
    return provideDropsController(module, contextProvider.get());
  }

  public static EpoxyControllerModule_ProvideDropsControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvideDropsControllerFactory(module, contextProvider);
  }

  /**
   * Wraps the module's result in checkNotNullFromProvides, which throws a NullPointerException for
   * a null controller.
   */
  public static DropsController provideDropsController(EpoxyControllerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDropsController(context));
  }
}
