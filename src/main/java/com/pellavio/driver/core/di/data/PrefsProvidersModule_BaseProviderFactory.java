/*
 * Supplies the BasePrefsProvider from PrefsProvidersModule.baseProvider: get asks each provider
 * for its argument on every call and passes them to the static method, which serves callers that
 * already hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di.data;

import android.content.Context;

import com.pellavio.driver.core.platform.provider.BasePrefsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsProvidersModule_BaseProviderFactory implements Factory<BasePrefsProvider> {
  private final PrefsProvidersModule module;

  private final Provider<Context> contextProvider;

  public PrefsProvidersModule_BaseProviderFactory(PrefsProvidersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BasePrefsProvider get() {
    return baseProvider(module, contextProvider.get());
  }

  public static PrefsProvidersModule_BaseProviderFactory create(PrefsProvidersModule module, Provider<Context> contextProvider) {
    return new PrefsProvidersModule_BaseProviderFactory(module, contextProvider);
  }

  public static BasePrefsProvider baseProvider(PrefsProvidersModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.baseProvider(context));
  }
}
