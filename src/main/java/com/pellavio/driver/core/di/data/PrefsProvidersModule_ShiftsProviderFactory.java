/*
 * Supplies the ShiftsProvider from PrefsProvidersModule.shiftsProvider: get asks each provider for
 * its argument on every call and passes them to the static method, which serves callers that
 * already hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di.data;

import android.content.Context;

import com.pellavio.driver.data.providers.ShiftsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsProvidersModule_ShiftsProviderFactory implements Factory<ShiftsProvider> {
  private final PrefsProvidersModule module;

  private final Provider<Context> contextProvider;

  public PrefsProvidersModule_ShiftsProviderFactory(PrefsProvidersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShiftsProvider get() {
    return shiftsProvider(module, contextProvider.get());
  }

  public static PrefsProvidersModule_ShiftsProviderFactory create(PrefsProvidersModule module, Provider<Context> contextProvider) {
    return new PrefsProvidersModule_ShiftsProviderFactory(module, contextProvider);
  }

  public static ShiftsProvider shiftsProvider(PrefsProvidersModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.shiftsProvider(context));
  }
}
