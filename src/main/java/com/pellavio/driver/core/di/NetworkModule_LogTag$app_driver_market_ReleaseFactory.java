/*
 * Supplies the log tag of the HTTP logging interceptor from NetworkModule.logTag; get calls the
 * static method on every call. A null from the module throws.
 */
package com.pellavio.driver.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_LogTag$app_driver_market_ReleaseFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_LogTag$app_driver_market_ReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return logTag$app_driver_market_Release(module);
  }

  public static NetworkModule_LogTag$app_driver_market_ReleaseFactory create(NetworkModule module) {
    return new NetworkModule_LogTag$app_driver_market_ReleaseFactory(module);
  }

  public static String logTag$app_driver_market_Release(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.logTag$app_driver_market_Release());
  }
}
