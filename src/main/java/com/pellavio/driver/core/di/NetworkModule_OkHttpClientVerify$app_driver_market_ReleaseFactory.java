/*
 * Supplies the document extraction API's OkHttpClient from NetworkModule.okHttpClientVerify: get
 * asks each provider for its argument on every call and passes them to the static method, which
 * serves callers that already hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpClientVerify$app_driver_market_ReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkModule_OkHttpClientVerify$app_driver_market_ReleaseFactory(NetworkModule module, Provider<LoggingInterceptor> loggingInterceptorProvider, Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClientVerify$app_driver_market_Release(module, loggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static NetworkModule_OkHttpClientVerify$app_driver_market_ReleaseFactory create(NetworkModule module, Provider<LoggingInterceptor> loggingInterceptorProvider, Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkModule_OkHttpClientVerify$app_driver_market_ReleaseFactory(module, loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient okHttpClientVerify$app_driver_market_Release(NetworkModule instance, LoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClientVerify$app_driver_market_Release(loggingInterceptor, chuckerInterceptor));
  }
}
