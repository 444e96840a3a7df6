/*
 * Supplies a new UpcomingShiftController built by EpoxyControllerModule.provideUpcomingShiftController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.home.shifts.upcoming.epoxy.UpcomingShiftController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps no UpcomingShiftController of its own; every get goes back to the module method.
 */
public final class EpoxyControllerModule_ProvideUpcomingShiftControllerFactory implements Factory<UpcomingShiftController> {
  private final EpoxyControllerModule module;

  /**
   * Consulted once per get, so the Context used is whatever the graph supplies at that call.
   */
  private final Provider<Context> contextProvider;

  public EpoxyControllerModule_ProvideUpcomingShiftControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpcomingShiftController get() {
    // Delegates so the module call and its null check are written only once.
    return provideUpcomingShiftController(module, contextProvider.get());
  }

  /**
   * Static entry point for the generated component; returns a new factory around the given module
   * and provider.
   */
  public static EpoxyControllerModule_ProvideUpcomingShiftControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvideUpcomingShiftControllerFactory(module, contextProvider);
  }

  public static UpcomingShiftController provideUpcomingShiftController(EpoxyControllerModule instance, Context context) {
    // Throws a NullPointerException if the module returns null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpcomingShiftController(context));
  }
}
