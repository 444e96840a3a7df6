/*
 * Supplies the AuthRepository from AuthRepositoryModule.authRepo: get asks each provider for its
 * argument on every call and passes them to the static method, which serves callers that already
 * hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di.data;

import android.content.Context;

import com.pellavio.driver.domain.feature.auth.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthRepositoryModule_AuthRepoFactory implements Factory<AuthRepository> {
  private final AuthRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthRepositoryModule_AuthRepoFactory(AuthRepositoryModule module, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthRepository get() {
    return authRepo(module, contextProvider.get(), retrofitProvider.get());
  }

  public static AuthRepositoryModule_AuthRepoFactory create(AuthRepositoryModule module, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    return new AuthRepositoryModule_AuthRepoFactory(module, contextProvider, retrofitProvider);
  }

  public static AuthRepository authRepo(AuthRepositoryModule instance, Context context, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.authRepo(context, retrofit));
  }
}
