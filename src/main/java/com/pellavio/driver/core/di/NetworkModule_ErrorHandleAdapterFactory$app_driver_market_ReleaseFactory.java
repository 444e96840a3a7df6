/*
 * Supplies the error-mapping call adapter factory from NetworkModule.errorHandleAdapterFactory:
 * get asks each provider for its argument on every call and passes them to the static method,
 * which serves callers that already hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import retrofit2.CallAdapter;

public final class NetworkModule_ErrorHandleAdapterFactory$app_driver_market_ReleaseFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  private final Provider<Scheduler> schedulerProvider;

  public NetworkModule_ErrorHandleAdapterFactory$app_driver_market_ReleaseFactory(NetworkModule module, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    return errorHandleAdapterFactory$app_driver_market_Release(module, schedulerProvider.get());
  }

  public static NetworkModule_ErrorHandleAdapterFactory$app_driver_market_ReleaseFactory create(NetworkModule module, Provider<Scheduler> schedulerProvider) {
    return new NetworkModule_ErrorHandleAdapterFactory$app_driver_market_ReleaseFactory(module, schedulerProvider);
  }

  public static CallAdapter.Factory errorHandleAdapterFactory$app_driver_market_Release(NetworkModule instance, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.errorHandleAdapterFactory$app_driver_market_Release(scheduler));
  }
}
