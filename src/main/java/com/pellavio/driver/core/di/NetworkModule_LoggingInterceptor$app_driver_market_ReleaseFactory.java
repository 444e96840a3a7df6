/*
 * Supplies the HTTP logging interceptor from NetworkModule.loggingInterceptor: get asks each
 * provider for its argument on every call and passes them to the static method, which serves
 * callers that already hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_LoggingInterceptor$app_driver_market_ReleaseFactory implements Factory<LoggingInterceptor> {
  private final NetworkModule module;

  private final Provider<String> tagProvider;

  public NetworkModule_LoggingInterceptor$app_driver_market_ReleaseFactory(NetworkModule module, Provider<String> tagProvider) {
    this.module = module;
    this.tagProvider = tagProvider;
  }

  @Override
  public LoggingInterceptor get() {
    return loggingInterceptor$app_driver_market_Release(module, tagProvider.get());
  }

  public static NetworkModule_LoggingInterceptor$app_driver_market_ReleaseFactory create(NetworkModule module, Provider<String> tagProvider) {
    return new NetworkModule_LoggingInterceptor$app_driver_market_ReleaseFactory(module, tagProvider);
  }

  public static LoggingInterceptor loggingInterceptor$app_driver_market_Release(NetworkModule instance, String tag) {
    return Preconditions.checkNotNullFromProvides(instance.loggingInterceptor$app_driver_market_Release(tag));
  }
}
