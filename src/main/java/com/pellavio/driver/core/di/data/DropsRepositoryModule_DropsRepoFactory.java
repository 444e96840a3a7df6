/*
 * Supplies the DropsRepository from DropsRepositoryModule.dropsRepo: get asks each provider for
 * its argument on every call and passes them to the static method, which serves callers that
 * already hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di.data;

import android.content.Context;

import com.pellavio.driver.domain.feature.drops.DropsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DropsRepositoryModule_DropsRepoFactory implements Factory<DropsRepository> {
  private final DropsRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public DropsRepositoryModule_DropsRepoFactory(DropsRepositoryModule module, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DropsRepository get() {
    return dropsRepo(module, contextProvider.get(), retrofitProvider.get());
  }

  public static DropsRepositoryModule_DropsRepoFactory create(DropsRepositoryModule module, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    return new DropsRepositoryModule_DropsRepoFactory(module, contextProvider, retrofitProvider);
  }

  public static DropsRepository dropsRepo(DropsRepositoryModule instance, Context context, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.dropsRepo(context, retrofit));
  }
}
