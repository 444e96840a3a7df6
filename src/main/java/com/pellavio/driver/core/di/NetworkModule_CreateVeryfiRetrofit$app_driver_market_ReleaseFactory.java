/*
 * Supplies the document extraction API's Retrofit from NetworkModule.createVeryfiRetrofit: get
 * asks each provider for its argument on every call and passes them to the static method, which
 * serves callers that already hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class NetworkModule_CreateVeryfiRetrofit$app_driver_market_ReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_CreateVeryfiRetrofit$app_driver_market_ReleaseFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return createVeryfiRetrofit$app_driver_market_Release(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_CreateVeryfiRetrofit$app_driver_market_ReleaseFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_CreateVeryfiRetrofit$app_driver_market_ReleaseFactory(module, okHttpClientProvider, callAdapterFactoryProvider);
  }

  public static Retrofit createVeryfiRetrofit$app_driver_market_Release(NetworkModule instance, OkHttpClient okHttpClient, CallAdapter.Factory callAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.createVeryfiRetrofit$app_driver_market_Release(okHttpClient, callAdapterFactory));
  }
}
