/*
 * Supplies the server's OkHttpClient from NetworkModule.okHttpClient: get asks each provider for
 * its argument on every call and passes them to the static method, which serves callers that
 * already hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ihsanbal.logging.LoggingInterceptor;
import com.pellavio.driver.core.di.common.account.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get builds a new client from the module; nothing here caches it, so any single shared
 * instance has to come from the scoping the component puts around this factory.
 */
public final class NetworkModule_OkHttpClient$app_driver_market_ReleaseFactory implements Factory<OkHttpClient> {
  /**
   * The module whose okHttpClient method builds the client; it is held for the factory's whole
   * life and reused on each get.
   */
  private final NetworkModule module;

  /**
   * Like the three providers after it, this one is asked again on every get, so an unscoped
   * binding may give a new interceptor per client.
   */
  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_OkHttpClient$app_driver_market_ReleaseFactory(NetworkModule module, Provider<LoggingInterceptor> loggingInterceptorProvider, Provider<ChuckerInterceptor> chuckerInterceptorProvider, Provider<AccountManager> accountManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The arguments are fetched in the static method's parameter order (logging, Chucker, account
    // manager, context), and a failure in any provider stops the build.
    return okHttpClient$app_driver_market_Release(module, loggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), accountManagerProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the constructor and fetches nothing from the providers until get is called.
   */
  public static NetworkModule_OkHttpClient$app_driver_market_ReleaseFactory create(NetworkModule module, Provider<LoggingInterceptor> loggingInterceptorProvider, Provider<ChuckerInterceptor> chuckerInterceptorProvider, Provider<AccountManager> accountManagerProvider, Provider<Context> contextProvider) {
    return new NetworkModule_OkHttpClient$app_driver_market_ReleaseFactory(module, loggingInterceptorProvider, chuckerInterceptorProvider, accountManagerProvider, contextProvider);
  }

  /**
   * Lets generated code that already holds all four objects build the client without a factory
   * instance.
   */
  public static OkHttpClient okHttpClient$app_driver_market_Release(NetworkModule instance, LoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor, AccountManager accountManager, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient$app_driver_market_Release(loggingInterceptor, chuckerInterceptor, accountManager, context));
  }
}
