/*
 * Supplies the UserRepository from UserRepositoryModule.userRepo: get asks each provider for its
 * argument on every call and passes them to the static method, which serves callers that already
 * hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di.data;

import android.content.Context;

import com.pellavio.driver.domain.feature.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserRepositoryModule_UserRepoFactory implements Factory<UserRepository> {
  private final UserRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public UserRepositoryModule_UserRepoFactory(UserRepositoryModule module, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRepository get() {
    return userRepo(module, contextProvider.get(), retrofitProvider.get());
  }

  public static UserRepositoryModule_UserRepoFactory create(UserRepositoryModule module, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    return new UserRepositoryModule_UserRepoFactory(module, contextProvider, retrofitProvider);
  }

  public static UserRepository userRepo(UserRepositoryModule instance, Context context, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.userRepo(context, retrofit));
  }
}
