/*
 * Supplies the TyplessRepository from TyplessRepositoryModule.typlessRepo: get asks each provider
 * for its argument on every call and passes them to the static method, which serves callers that
 * already hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di.data;

import android.content.Context;

import com.pellavio.base.domain.typless.TyplessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TyplessRepositoryModule_TyplessRepoFactory implements Factory<TyplessRepository> {
  private final TyplessRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public TyplessRepositoryModule_TyplessRepoFactory(TyplessRepositoryModule module, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TyplessRepository get() {
    return typlessRepo(module, contextProvider.get(), retrofitProvider.get());
  }

  public static TyplessRepositoryModule_TyplessRepoFactory create(TyplessRepositoryModule module, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    return new TyplessRepositoryModule_TyplessRepoFactory(module, contextProvider, retrofitProvider);
  }

  public static TyplessRepository typlessRepo(TyplessRepositoryModule instance, Context context, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.typlessRepo(context, retrofit));
  }
}
