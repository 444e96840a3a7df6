/*
 * Supplies the HTTP inspector interceptor from NetworkModule.chuckInterceptor: get asks each
 * provider for its argument on every call and passes them to the static method, which serves
 * callers that already hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ChuckInterceptor$app_driver_market_ReleaseFactory implements Factory<ChuckerInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ChuckInterceptor$app_driver_market_ReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return chuckInterceptor$app_driver_market_Release(module, contextProvider.get());
  }

  public static NetworkModule_ChuckInterceptor$app_driver_market_ReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ChuckInterceptor$app_driver_market_ReleaseFactory(module, contextProvider);
  }

  public static ChuckerInterceptor chuckInterceptor$app_driver_market_Release(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.chuckInterceptor$app_driver_market_Release(context));
  }
}
